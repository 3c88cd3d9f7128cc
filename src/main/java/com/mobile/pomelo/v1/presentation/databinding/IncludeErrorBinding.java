/*
 * Binds the include_error layout, whose root itself is the error container, so bind needs no child
 * lookups and never reports a missing view. The root is cast once for each field, so root and
 * clErrorContainer refer to the same ConstraintLayout.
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

public final class IncludeErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clErrorContainer;

  public IncludeErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clErrorContainer) {
    this.root = rootView;
    this.clErrorContainer = clErrorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts and yield a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view, not a child; a root that is not a ConstraintLayout fails
    // this cast.
    ConstraintLayout clErrorContainer = (ConstraintLayout) rootView;

    return new IncludeErrorBinding((ConstraintLayout) rootView, clErrorContainer);
  }
}
