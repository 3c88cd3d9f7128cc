/*
 * Wraps the fui_activity_register_email layout, whose root is itself the exposed FrameLayout.
 * inflate turns the resource into a view tree and passes its root to bind. bind only checks the
 * root for null and casts it, so rootView and fragmentRegisterEmail refer to the same view.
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

public final class FuiActivityRegisterEmailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same view as rootView; it is not a separate child.
   */
  @NonNull
  public final FrameLayout fragmentRegisterEmail;

  public FuiActivityRegisterEmailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentRegisterEmail) {
    this.rootView = rootView;
    this.fragmentRegisterEmail = fragmentRegisterEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiActivityRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root reaches bind. When attachToParent is true the
    // root is added by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.fui_activity_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiActivityRegisterEmailBinding bind(@NonNull View rootView) {
    // The only failure bind names, since no lookup of child views happens here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means a root that is not a FrameLayout fails with
    // ClassCastException instead of a missing-view error.
    FrameLayout fragmentRegisterEmail = (FrameLayout) rootView;

    return new FuiActivityRegisterEmailBinding((FrameLayout) rootView, fragmentRegisterEmail);
  }
}
