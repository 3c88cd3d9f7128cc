/*
 * Binds the product color preview layout, whose ConstraintLayout root is the only view exposed.
 * bind checks the root for null, casts it, and stores it as both rootView and
 * layoutFragmentContainer, so no child lookup can fail.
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

public final class ActivityProductColorPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutFragmentContainer;

  public ActivityProductColorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFragmentContainer) {
    this.rootView = rootView;
    this.layoutFragmentContainer = layoutFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductColorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductColorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root; attaching by hand then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_color_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductColorPreviewBinding bind(@NonNull View rootView) {
    // Explicit null check, since @NonNull is not enforced at run time; it throws with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root, otherwise ClassCastException.
    ConstraintLayout layoutFragmentContainer = (ConstraintLayout) rootView;

    return new ActivityProductColorPreviewBinding((ConstraintLayout) rootView,
        layoutFragmentContainer);
  }
}
