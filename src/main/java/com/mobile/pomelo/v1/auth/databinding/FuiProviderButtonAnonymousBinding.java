/*
 * Binds the anonymous provider button layout, whose root is the ImageView button itself. inflate
 * always inflates the layout detached, attaches it only on request, and then calls bind, which
 * wraps the root without any child lookup.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.auth.R;

public final class FuiProviderButtonAnonymousBinding implements ViewBinding {
  public final ImageView rootView;

  @NonNull
  public final ImageView anonymousButton;

  public FuiProviderButtonAnonymousBinding(@NonNull ImageView rootView,
      @NonNull ImageView anonymousButton) {
    this.rootView = rootView;
    this.anonymousButton = anonymousButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiProviderButtonAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiProviderButtonAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent, but the view is attached only through the addView
    // call below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fui_provider_button_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiProviderButtonAnonymousBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the button, so the same ImageView fills both
    // rootView and anonymousButton. A root of any other type throws ClassCastException here.
    ImageView anonymousButton = (ImageView) rootView;
    return new FuiProviderButtonAnonymousBinding(anonymousButton, anonymousButton);
  }
}
