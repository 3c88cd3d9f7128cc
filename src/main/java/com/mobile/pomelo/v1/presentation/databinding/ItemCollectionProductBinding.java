/*
 * Binds a collection item layout whose only required child is a ProductTileLayout. inflate builds
 * the tree from R.layout.item_collection_product, optionally adds it to a parent, and bind finds
 * the tile by ID. The binding holds the root ConstraintLayout and the tile; if the tile is absent,
 * bind throws NullPointerException with its resource name.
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

public final class ItemCollectionProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProductTileLayout productTile;

  public ItemCollectionProductBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflated root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_collection_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionProductBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns the binding or breaks to the throw with id set to
    // product_tile.
    missingId: {
      id = R.ViewIds.product_tile;
      ProductTileLayout productTile = ViewBindings.findChildViewById(rootView, id);
      if (productTile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCollectionProductBinding((ConstraintLayout) rootView, productTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
