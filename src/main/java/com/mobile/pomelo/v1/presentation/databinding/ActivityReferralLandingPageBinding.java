/*
 * Binds the referral landing page layout, whose root is a FragmentContainerView and the only view
 * exposed. inflate builds the tree and hands it to bind. bind checks for null, casts the root, and
 * uses that one object for both fields, so no child id can be missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityReferralLandingPageBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * Always the same object as rootView; it is the container that hosts a fragment, not the
   * fragment itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public ActivityReferralLandingPageBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root; the parent only supplies layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_referral_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralLandingPageBinding bind(@NonNull View rootView) {
    // Throws with the message rootView on a null argument, because the annotation does not check
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FragmentContainerView; any other type throws
    // ClassCastException.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new ActivityReferralLandingPageBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
