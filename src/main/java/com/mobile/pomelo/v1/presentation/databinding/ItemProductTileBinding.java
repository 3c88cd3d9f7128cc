/*
 * Inflates or wraps the product tile item layout, whose root ConstraintLayout holds one
 * ProductTileLayout child found by id. bind throws a NullPointerException naming that id when the
 * child is absent, so both fields are non-null on any instance.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.screens.product.tile.ProductTileLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemProductTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProductTileLayout productTile;

  public ItemProductTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductTileLayout productTile) {
    this.rootView = rootView;
    this.productTile = productTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated view, not the parent, is returned; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_product_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.product_tile;
      // The found view is assigned as a ProductTileLayout, so a view with this id of another type
      // throws ClassCastException.
      ProductTileLayout productTile = ViewBindings.findChildViewById(rootView, id);
      if (productTile == null) {
        break missingId;
      }

      // rootView is cast only after the child has been found.
      return new ItemProductTileBinding((ConstraintLayout) rootView, productTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
