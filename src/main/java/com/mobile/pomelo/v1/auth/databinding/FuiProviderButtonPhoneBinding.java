/*
 * Binds the phone provider button layout, whose LinearLayout root holds one image button. inflate
 * always inflates the layout detached, attaches it to the parent only when requested, and then
 * calls bind. bind resolves the button by ID and stores the root as both rootView and
 * buttonContainer.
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

public final class FuiProviderButtonPhoneBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView phoneButton;

  public FuiProviderButtonPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView phoneButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.phoneButton = phoneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiProviderButtonPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiProviderButtonPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params. Adding the view to the
    // parent waits for the check below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fui_provider_button_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiProviderButtonPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The cast comes first and throws ClassCastException for any root that is not a LinearLayout.
    // When phone_button is absent, id still holds R.id.phone_button after the break, so the
    // exception names that ID.
    missingId: {
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = R.id.phone_button;
      ImageView phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      return new FuiProviderButtonPhoneBinding((LinearLayout) rootView, buttonContainer,
          phoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
