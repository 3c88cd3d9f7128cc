/*
 * Binds the referral terms-and-conditions layout, a ConstraintLayout with a label and a text view.
 * inflate creates the tree and delegates to bind, which looks up both children and throws at once
 * if either is missing.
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

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeReferralTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabelTermsConditions;

  @NonNull
  public final TextView tvTermsConditions;

  public IncludeReferralTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabelTermsConditions, @NonNull TextView tvTermsConditions) {
    this.rootView = rootView;
    this.tvLabelTermsConditions = tvLabelTermsConditions;
    this.tvTermsConditions = tvTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReferralTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReferralTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value, which bind needs; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.include_referral_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReferralTermsConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked first, so if both views are missing, the message names the label's
      // ID.
      id = R.ViewIds.tv_label_terms_conditions;
      TextView tvLabelTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTermsConditions == null) {
        break missingId;
      }

      id = R.ViewIds.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      return new IncludeReferralTermsConditionsBinding((ConstraintLayout) rootView,
          tvLabelTermsConditions, tvTermsConditions);
    }
    // id still holds the failed lookup's ID here; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
