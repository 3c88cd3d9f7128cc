/*
 * Binds the referral signup landing layout: a ConstraintLayout root with a ShapeableImageView and
 * three text views for a description and two titles. inflate builds the tree and passes its root
 * to bind, which requires all four children and returns them together with the root. Any child
 * absent from the layout makes bind throw, so layout edits that drop or rename one of these IDs
 * show up at bind time.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.pomelo.v1.presentation.R;

public final class IncludeReferralSignupLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library; the element with this ID must
   * be of that type or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivReferralSignupLanding;

  @NonNull
  public final TextView tvReferralSignupLandingDescription;

  @NonNull
  public final TextView tvReferralSignupLandingTitle;

  /**
   * Second title, found under the tv_referral_signup_landing_title_2 ID.
   */
  @NonNull
  public final TextView tvReferralSignupLandingTitle2;

  public IncludeReferralSignupLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivReferralSignupLanding,
      @NonNull TextView tvReferralSignupLandingDescription,
      @NonNull TextView tvReferralSignupLandingTitle,
      @NonNull TextView tvReferralSignupLandingTitle2) {
    this.rootView = rootView;
    this.ivReferralSignupLanding = ivReferralSignupLanding;
    this.tvReferralSignupLandingDescription = tvReferralSignupLandingDescription;
    this.tvReferralSignupLandingTitle = tvReferralSignupLandingTitle;
    this.tvReferralSignupLandingTitle2 = tvReferralSignupLandingTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReferralSignupLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReferralSignupLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.include_referral_signup_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReferralSignupLandingBinding bind(@NonNull View rootView) {
    // id holds the most recent ID tried, so a break leaves the ID of the first missing child for
    // the message.
    int id;
    missingId: {
      id = R.ViewIds.iv_referral_signup_landing;
      ShapeableImageView ivReferralSignupLanding = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralSignupLanding == null) {
        break missingId;
      }

      id = R.ViewIds.tv_referral_signup_landing_description;
      TextView tvReferralSignupLandingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSignupLandingDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_referral_signup_landing_title;
      TextView tvReferralSignupLandingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSignupLandingTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_referral_signup_landing_title_2;
      TextView tvReferralSignupLandingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralSignupLandingTitle2 == null) {
        break missingId;
      }

      return new IncludeReferralSignupLandingBinding((ConstraintLayout) rootView,
          ivReferralSignupLanding, tvReferralSignupLandingDescription,
          tvReferralSignupLandingTitle, tvReferralSignupLandingTitle2);
    }
    // The missing ID's resource name goes into the message; the exception takes the place of a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
