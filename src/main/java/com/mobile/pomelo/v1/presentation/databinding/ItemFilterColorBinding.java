/*
 * Binds the item_filter_color layout, where the ConstraintLayout root doubles as the clColor field
 * alongside a color image and a color name text view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFilterColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final TextView colorName;

  public ItemFilterColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clColor, @NonNull ImageView colorImage,
      @NonNull TextView colorName) {
    this.rootView = rootView;
    this.clColor = clColor;
    this.colorImage = colorImage;
    this.colorName = colorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterColorBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type throws ClassCastException before any child is
    // searched.
    ConstraintLayout clColor = (ConstraintLayout) rootView;

    // Keeps the id of the lookup in progress so that a break reports the child that was not found,
    // for example color_name when only color_image exists.
    int id;
    missingId: {
      id = R.id.color_image;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clColor.
      return new ItemFilterColorBinding((ConstraintLayout) rootView, clColor, colorImage, colorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
