/*
 * Inflates or wraps a layout whose root is a ProductTileLayout, with no child lookup. rootView and
 * productTile refer to the same view, and bind fails only on a null or differently typed root.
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

public final class ItemProductTileRowBinding implements ViewBinding {
  @NonNull
  public final ProductTileLayout rootView;

  @NonNull
  public final ProductTileLayout productTile;

  public ItemProductTileRowBinding(@NonNull ProductTileLayout rootView,
      @NonNull ProductTileLayout productTile) {
    this.rootView = rootView;
    this.productTile = productTile;
  }

  @Override
  @NonNull
  public ProductTileLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the tile itself is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_tile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTileRowBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields are set from this one cast; a root of another type throws ClassCastException.
    ProductTileLayout productTile = (ProductTileLayout) rootView;

    return new ItemProductTileRowBinding((ProductTileLayout) rootView, productTile);
  }
}
