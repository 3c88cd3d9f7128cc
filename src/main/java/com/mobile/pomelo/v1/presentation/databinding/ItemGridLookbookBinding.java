/*
 * Wraps the item_grid_lookbook layout: inflate builds it, and bind checks the root for its one
 * required ImageView and returns a holder for root and image. The root must be a ConstraintLayout,
 * or the cast in bind fails.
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

public final class ItemGridLookbookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLookbook;

  public ItemGridLookbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLookbook) {
    this.rootView = rootView;
    this.imageLookbook = imageLookbook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridLookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_lookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLookbookBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.image_lookbook;
      // Null when no view under rootView carries image_lookbook, which sends control to the error
      // path.
      ImageView imageLookbook = ViewBindings.findChildViewById(rootView, id);
      if (imageLookbook == null) {
        break missingId;
      }

      return new ItemGridLookbookBinding((ConstraintLayout) rootView, imageLookbook);
    }
    // Resources.getResourceName gives the package:type/entry form, so the message ends in
    // something like :id/image_lookbook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
