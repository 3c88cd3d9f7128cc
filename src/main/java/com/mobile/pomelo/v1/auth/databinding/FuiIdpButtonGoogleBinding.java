/*
 * Binds the Google provider button layout, whose LinearLayout root holds a single image button.
 * inflate creates the root detached from any parent, attaches it only on request, and then
 * delegates to bind. bind finds the button by ID and reuses the root as buttonContainer.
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

public final class FuiIdpButtonGoogleBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView googleButton;

  public FuiIdpButtonGoogleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView googleButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiIdpButtonGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiIdpButtonGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, so it gets matching layout
    // params. addView then attaches it only when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fui_idp_button_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiIdpButtonGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here. If google_button is absent, control leaves the block with id
    // equal to R.id.google_button, and its resource name goes into the exception.
    missingId: {
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = R.id.google_button;
      ImageView googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      return new FuiIdpButtonGoogleBinding((LinearLayout) rootView, buttonContainer, googleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
