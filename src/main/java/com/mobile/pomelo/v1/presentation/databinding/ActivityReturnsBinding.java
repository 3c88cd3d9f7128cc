/*
 * Gives typed access to the activity_returns layout, whose root ConstraintLayout is also exposed
 * as clReturnsFragmentContainer. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up no children, so binding cannot fail for a missing child view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityReturnsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReturnsFragmentContainer;

  public ActivityReturnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReturnsFragmentContainer) {
    this.rootView = rootView;
    this.clReturnsFragmentContainer = clReturnsFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the parent only supplies layout params;
    // attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the fragment container.
    ConstraintLayout clReturnsFragmentContainer = (ConstraintLayout) rootView;

    // Both fields get the same object; a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    return new ActivityReturnsBinding((ConstraintLayout) rootView, clReturnsFragmentContainer);
  }
}
