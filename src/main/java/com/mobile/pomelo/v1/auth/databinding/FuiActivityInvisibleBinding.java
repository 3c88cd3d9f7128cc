/*
 * Wraps the fui_activity_invisible layout, whose root is itself the FrameLayout this class
 * exposes. inflate builds the tree and hands the root to bind. bind does no child lookup: it
 * checks the root for null and casts it, so both fields refer to the same view.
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

public final class FuiActivityInvisibleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout invisibleFrame;

  public FuiActivityInvisibleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout invisibleFrame) {
    this.rootView = rootView;
    this.invisibleFrame = invisibleFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuiActivityInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiActivityInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the FrameLayout root and not the parent. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fui_activity_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiActivityInvisibleBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so this is the only error bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The frame is the root itself, so no id lookup is needed and no missing-view error can occur.
    // A root of another class throws ClassCastException here.
    FrameLayout invisibleFrame = (FrameLayout) rootView;

    return new FuiActivityInvisibleBinding((FrameLayout) rootView, invisibleFrame);
  }
}
