/*
 * Binds a layout whose FrameLayout root doubles as the fragment container. No child lookups are
 * made, so bind casts the root and stores it in both fields. inflate builds the tree detached and
 * optionally adds it to a parent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityCsrBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutFragmentContainer;

  public ActivityCsrBinding(FrameLayout rootView,
      FrameLayout layoutFragmentContainer) {
    this.rootView = rootView;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_csr, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsrBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check is the only guard before the cast; a null root is
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container, so rootView and layoutFragmentContainer are one object.
    FrameLayout layoutFragmentContainer = (FrameLayout) rootView;

    return new ActivityCsrBinding((FrameLayout) rootView, layoutFragmentContainer);
  }
}
