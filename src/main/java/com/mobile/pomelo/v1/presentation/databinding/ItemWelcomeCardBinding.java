/*
 * Gives typed access to the item_welcome_card layout: a ConstraintLayout root with one required
 * image_background ImageView. inflate builds the tree and hands it to bind. bind returns a binding
 * when the image is found, or it throws NullPointerException naming image_background.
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

public final class ItemWelcomeCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  public ItemWelcomeCardBinding(ConstraintLayout rootView,
      ImageView imageBackground) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The add below runs only when attachToParent is true
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_welcome_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.image_background;
      // The view under image_background must be an ImageView or a subclass of it, or the typed
      // assignment throws ClassCastException.
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing image is reported before a wrong root
      // type.
      return new ItemWelcomeCardBinding((ConstraintLayout) rootView, imageBackground);
    }
    // Only image_background is checked, so it is the only id this can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
