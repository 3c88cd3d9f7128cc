/*
 * Binds the item_fragment_just_for_you layout, whose root is itself a ProductTileLayout with no
 * child lookups, so both fields hold that one view. Callers either inflate the layout here or pass
 * an already inflated root to bind.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.ui.screens.product.tile.ProductTileLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemFragmentJustForYouBinding implements ViewBinding {
  @NonNull
  public final ProductTileLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the cast root instead of a child lookup.
   */
  @NonNull
  public final ProductTileLayout product;

  public ItemFragmentJustForYouBinding(@NonNull ProductTileLayout rootView,
      @NonNull ProductTileLayout product) {
    this.rootView = rootView;
    this.product = product;
  }

  @Override
  @NonNull
  public ProductTileLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fragment_just_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentJustForYouBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProductTileLayout product = (ProductTileLayout) rootView;

    return new ItemFragmentJustForYouBinding((ProductTileLayout) rootView, product);
  }
}
