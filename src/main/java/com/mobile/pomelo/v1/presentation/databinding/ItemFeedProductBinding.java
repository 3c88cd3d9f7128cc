/*
 * Wraps the item_feed_product layout, whose root is a ProductTileLayout exposed as both rootView
 * and product. The flow matches ItemFeedJustForYouBinding: inflate, then bind, which null-checks
 * and casts without child lookups.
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

public final class ItemFeedProductBinding implements ViewBinding {
  @NonNull
  public final ProductTileLayout rootView;

  @NonNull
  public final ProductTileLayout product;

  public ItemFeedProductBinding(@NonNull ProductTileLayout rootView,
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
  public static ItemFeedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching to it is a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feed_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedProductBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a null would be stored in both @NonNull
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProductTileLayout product = (ProductTileLayout) rootView;

    return new ItemFeedProductBinding((ProductTileLayout) rootView, product);
  }
}
