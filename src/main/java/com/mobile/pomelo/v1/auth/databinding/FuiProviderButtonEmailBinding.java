/*
 * Binds the email provider button layout: a LinearLayout root with one image button. inflate
 * always inflates the layout without attaching it, attaches it on request, and then calls bind.
 * bind finds the button by ID and reuses the root as buttonContainer, so both fields share one
 * LinearLayout.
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

public final class FuiProviderButtonEmailBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView emailButton;

  public FuiProviderButtonEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView emailButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.emailButton = emailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiProviderButtonEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiProviderButtonEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params here. Attaching is
    // done by addView, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fui_provider_button_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiProviderButtonEmailBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to LinearLayout before the lookup, so a different root type throws
    // ClassCastException. If email_button is missing, the break leaves id pointing at it, and that
    // resource name appears in the exception.
    missingId: {
      LinearLayout buttonContainer = (LinearLayout) rootView;

      id = R.id.email_button;
      ImageView emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      return new FuiProviderButtonEmailBinding((LinearLayout) rootView, buttonContainer,
          emailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
