/*
 * Holds typed references to the ConstraintLayout root of the item_product_color_swatch layout and
 * its single ImageView. Both inflate overloads lead into bind, which can also wrap a view inflated
 * elsewhere, as long as that view contains a view with the iv_color_swatch id.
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

public final class ItemProductColorSwatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivColorSwatch;

  public ItemProductColorSwatchBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivColorSwatch) {
    this.root = root;
    this.ivColorSwatch = ivColorSwatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductColorSwatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent-derived layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductColorSwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_color_swatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductColorSwatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.iv_color_swatch;
      // With only one lookup, a failure always reports iv_color_swatch in the exception message.
      ImageView ivColorSwatch = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSwatch == null) {
        break missingId;
      }

      // The root is cast without a check; a different root type throws ClassCastException.
      return new ItemProductColorSwatchBinding((ConstraintLayout) rootView, ivColorSwatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
