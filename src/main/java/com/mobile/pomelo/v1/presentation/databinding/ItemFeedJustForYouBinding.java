/*
 * Wraps the item_feed_just_for_you layout, whose root is a ProductTileLayout; rootView and product
 * are the same object. inflate builds it, and bind only checks for null and casts, without
 * searching for children.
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

public final class ItemFeedJustForYouBinding implements ViewBinding {
  @NonNull
  public final ProductTileLayout rootView;

  @NonNull
  public final ProductTileLayout product;

  public ItemFeedJustForYouBinding(@NonNull ProductTileLayout rootView,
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
  public static ItemFeedJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedJustForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feed_just_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedJustForYouBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so this check is what keeps a null root out of the @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ProductTileLayout.
    ProductTileLayout product = (ProductTileLayout) rootView;

    return new ItemFeedJustForYouBinding((ProductTileLayout) rootView, product);
  }
}
