/*
 * Binds a layout whose ConstraintLayout root is itself the fragment container. bind makes no id
 * lookups; it checks for null, casts the root, and stores it in both fields. inflate creates the
 * tree unattached and optionally adds it to a parent.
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

public final class ActivityInStoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFragmentContainer;

  public ActivityInStoreBinding(ConstraintLayout rootView,
      ConstraintLayout layoutFragmentContainer) {
    this.rootView = rootView;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to addView while the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_in_store, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInStoreBinding bind(@NonNull View rootView) {
    // The null check is the only validation, because there are no children to look up; a null root
    // is reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reusing the root means rootView and layoutFragmentContainer always hold the same view.
    ConstraintLayout layoutFragmentContainer = (ConstraintLayout) rootView;

    return new ActivityInStoreBinding((ConstraintLayout) rootView, layoutFragmentContainer);
  }
}
