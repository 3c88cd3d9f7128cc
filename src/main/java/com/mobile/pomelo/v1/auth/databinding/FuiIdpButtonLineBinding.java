/*
 * Binds the Line provider button layout: a LinearLayout root with one image button. inflate always
 * inflates the layout without attaching it and then hands the root to bind. bind looks up the
 * button by ID and stores the root twice, as rootView and as buttonContainer.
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

public final class FuiIdpButtonLineBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView lineButton;

  public FuiIdpButtonLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView lineButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.lineButton = lineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiIdpButtonLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiIdpButtonLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params. Attaching happens
    // through addView when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fui_idp_button_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiIdpButtonLineBinding bind(@NonNull View rootView) {
    int id;
    // The cast to LinearLayout comes first and throws ClassCastException for any other root type.
    // A missing line_button breaks out with id still set to it, so the exception reports that
    // resource name.
    missingId: {
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = R.id.line_button;
      ImageView lineButton = ViewBindings.findChildViewById(rootView, id);
      if (lineButton == null) {
        break missingId;
      }

      return new FuiIdpButtonLineBinding((LinearLayout) rootView, buttonContainer, lineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
