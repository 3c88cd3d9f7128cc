/*
 * Inflates or wraps the colour-swatch layout and exposes its root ConstraintLayout and one
 * ImageView as final fields. Both inflate overloads end in bind, which looks the image up by id
 * and throws if it is absent, so every instance holds non-null views.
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

public final class ItemProductSeeMoreColorSwatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorSwatchPlus;

  public ItemProductSeeMoreColorSwatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColorSwatchPlus) {
    this.rootView = rootView;
    this.ivColorSwatchPlus = ivColorSwatchPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSeeMoreColorSwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSeeMoreColorSwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned value the inflated view,
    // while the parent still supplies layout params. attachToParent true requires a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.item_product_see_more_color_swatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSeeMoreColorSwatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_color_swatch_plus;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no view has the id.
      ImageView ivColorSwatchPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSwatchPlus == null) {
        break missingId;
      }

      return new ItemProductSeeMoreColorSwatchBinding((ConstraintLayout) rootView,
          ivColorSwatchPlus);
    }
    // Reached only through break, so id still holds the id whose lookup failed, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
