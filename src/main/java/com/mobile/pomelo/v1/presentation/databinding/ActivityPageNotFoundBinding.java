/*
 * Binds the page-not-found layout, whose ConstraintLayout root is the only view exposed. inflate
 * builds the tree and passes it to bind. bind checks the root for null, casts it, and uses the
 * same object for both rootView and clFragmentContainer, so no child id can be reported missing.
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

public final class ActivityPageNotFoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, set from the root in bind.
   */
  @NonNull
  public final ConstraintLayout clFragmentContainer;

  public ActivityPageNotFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragmentContainer) {
    this.rootView = rootView;
    this.clFragmentContainer = clFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPageNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPageNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because it is not asked to attach; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_page_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPageNotFoundBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this check throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
    ConstraintLayout clFragmentContainer = (ConstraintLayout) rootView;

    return new ActivityPageNotFoundBinding((ConstraintLayout) rootView, clFragmentContainer);
  }
}
