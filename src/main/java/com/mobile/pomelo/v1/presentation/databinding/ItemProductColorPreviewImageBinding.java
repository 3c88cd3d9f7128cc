/*
 * Holds typed references to the ConstraintLayout root of the item_product_color_preview_image
 * layout and its one ImageView. Inflation goes through bind, which finds the image by id and
 * constructs the holder. If the image is absent, bind throws a NullPointerException naming the
 * image_product resource.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemProductColorPreviewImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imageProduct;

  public ItemProductColorPreviewImageBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView imageProduct) {
    this.root = root;
    this.imageProduct = imageProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductColorPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductColorPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. A non-null parent only
    // supplies layout params, and attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_color_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductColorPreviewImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // Reached only after the image lookup succeeds; the root cast fails with ClassCastException
      // for any other root type.
      return new ItemProductColorPreviewImageBinding((ConstraintLayout) rootView, imageProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
