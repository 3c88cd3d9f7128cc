/*
 * Binds the check-email layout, whose root is a ConstraintLayout; the class exposes no child
 * views, so binding only wraps the root.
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

public final class FragmentCheckEmailNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentCheckEmailNewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEmailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckEmailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only when asked, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_check_email_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEmailNewBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because, with no child lookup, nothing else would fail
    // before the cast; a root that is not a ConstraintLayout fails that cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCheckEmailNewBinding((ConstraintLayout) rootView);
  }
}
