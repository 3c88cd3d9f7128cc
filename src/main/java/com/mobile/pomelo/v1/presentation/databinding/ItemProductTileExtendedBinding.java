/*
 * Inflates or wraps a layout whose root view is itself a ProductTileExtendedLayout, so no child
 * lookup happens. rootView and productTileExtended end up as the same object, and bind fails only
 * when the view is null or of another type.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.ui.screens.product.tile.ProductTileExtendedLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemProductTileExtendedBinding implements ViewBinding {
  @NonNull
  public final ProductTileExtendedLayout rootView;

  /**
   * Same instance as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final ProductTileExtendedLayout productTileExtended;

  public ItemProductTileExtendedBinding(@NonNull ProductTileExtendedLayout rootView,
      @NonNull ProductTileExtendedLayout productTileExtended) {
    this.rootView = rootView;
    this.productTileExtended = productTileExtended;
  }

  @Override
  @NonNull
  public ProductTileExtendedLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTileExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTileExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is kept as the return value; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_tile_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTileExtendedBinding bind(@NonNull View rootView) {
    // The explicit null check raises a NullPointerException with the message rootView before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProductTileExtendedLayout.
    ProductTileExtendedLayout productTileExtended = (ProductTileExtendedLayout) rootView;

    return new ItemProductTileExtendedBinding((ProductTileExtendedLayout) rootView, productTileExtended);
  }
}
