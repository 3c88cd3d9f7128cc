/*
 * Binds the Facebook provider button layout: a LinearLayout root that contains an image button.
 * inflate always inflates the layout detached from any parent and then calls bind. bind resolves
 * the button by ID, and the root serves as both rootView and buttonContainer.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.auth.R;

public final class FuiIdpButtonFacebookBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView facebookButton;

  public FuiIdpButtonFacebookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView facebookButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.facebookButton = facebookButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiIdpButtonFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiIdpButtonFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root pick up the parent's layout
    // params. Adding the view to the parent is a separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fui_idp_button_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiIdpButtonFacebookBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to LinearLayout before any lookup, so a root of another type throws
    // ClassCastException. If facebook_button is missing, the break leaves id set to that ID and
    // the thrown message names it.
    missingId: {
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = R.id.facebook_button;
      ImageView facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      return new FuiIdpButtonFacebookBinding((LinearLayout) rootView, buttonContainer,
          facebookButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
