/*
 * Wraps the fui_activity_register_phone layout, whose root is the FrameLayout it exposes. inflate
 * builds the tree and passes the root to bind. bind null-checks the root and casts it without
 * searching for any child, so fragmentPhone and rootView are one and the same view.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.auth.R;

public final class FuiActivityRegisterPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the root view itself, not to a view found by id.
   */
  @NonNull
  public final FrameLayout fragmentPhone;

  public FuiActivityRegisterPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentPhone) {
    this.rootView = rootView;
    this.fragmentPhone = fragmentPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the FrameLayout root rather than the parent.
    // The manual addView throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fui_activity_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the one failure this method reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as the frame. A root of any other class throws ClassCastException
    // at this cast.
    FrameLayout fragmentPhone = (FrameLayout) rootView;

    return new FuiActivityRegisterPhoneBinding((FrameLayout) rootView, fragmentPhone);
  }
}
