/*
 * Binds the two views of the layout inflated from R.layout.fragment_redirect_to_grab, an image and
 * a text, whose root is a ConstraintLayout. inflate and bind work as they do in the other
 * bindings: bind throws a NullPointerException naming the first view id it cannot find.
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

public final class FragmentRedirectToGrabBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGrabLogo;

  @NonNull
  public final TextView tvBeingRedirect;

  /**
   * Unlike the field order, rootView is the last parameter here. bind passes it last, so any
   * direct caller must do the same.
   */
  public FragmentRedirectToGrabBinding(ImageView ivGrabLogo, TextView tvBeingRedirect,
      ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivGrabLogo = ivGrabLogo;
    this.tvBeingRedirect = tvBeingRedirect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectToGrabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectToGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_redirect_to_grab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectToGrabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order decides the message: if both views are missing, iv_grab_logo is the one
    // reported.
    missingId: {
      id = R.ViewIds.iv_grab_logo;
      ImageView ivGrabLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGrabLogo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_being_redirect;
      TextView tvBeingRedirect = ViewBindings.findChildViewById(rootView, id);
      if (tvBeingRedirect == null) {
        break missingId;
      }

      // After both lookups succeed, a root that is not a ConstraintLayout fails at this cast with
      // a ClassCastException.
      return new FragmentRedirectToGrabBinding(ivGrabLogo, tvBeingRedirect,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
