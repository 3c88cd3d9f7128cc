/*
 * Binds the item_just_for_you_product layout, a ConstraintLayout holding a ProductTileLayout and
 * two Space views. bind looks up the three children in a fixed order and stops at the first one
 * absent, so its error names only that first gap. inflate feeds freshly inflated views into the
 * same path.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.screens.product.tile.ProductTileLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemJustForYouProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProductTileLayout productTile;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  public ItemJustForYouProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductTileLayout productTile, @NonNull Space spaceLeft,
      @NonNull Space spaceRight) {
    this.rootView = rootView;
    this.productTile = productTile;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJustForYouProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJustForYouProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params at this point; the explicit addView below does
    // the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_just_for_you_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJustForYouProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.product_tile;
      ProductTileLayout productTile = ViewBindings.findChildViewById(rootView, id);
      if (productTile == null) {
        break missingId;
      }

      // Reached only after product_tile was found; each lookup overwrites id before searching, so
      // the error path reports the lookup that failed.
      id = R.ViewIds.space_left;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = R.ViewIds.space_right;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      return new ItemJustForYouProductBinding((ConstraintLayout) rootView, productTile, spaceLeft,
          spaceRight);
    }
    // For example, with the tile and space_left present but space_right absent, id still holds
    // space_right here and the message names its resource entry ending in :id/space_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
