/*
 * Binds the include_cart_payment_mobile_banking layout to typed fields: a ConstraintLayout root
 * with a change-payment-method text view, a start guideline, a bank icon and three text views. The
 * three-argument inflate loads the layout and passes it to bind, and the one-argument form
 * delegates there with no parent. bind resolves all six children by ID before constructing
 * anything, so a binding is never partly filled. Either every field is set or a
 * NullPointerException names the first missing ID.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartPaymentMobileBankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnChangePaymentMethod;

  /**
   * A Guideline only positions siblings inside the ConstraintLayout and draws nothing, yet it is
   * bound like any other child and is just as required.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivMobileBankIcon;

  @NonNull
  public final TextView tvMobileBanking;

  @NonNull
  public final TextView tvMobileBankingName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the failure-card and gopay bindings, the root comes first here, followed by the
   * children in field order.
   */
  public IncludeCartPaymentMobileBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePaymentMethod, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivMobileBankIcon, @NonNull TextView tvMobileBanking,
      @NonNull TextView tvMobileBankingName, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.guidelineStart = guidelineStart;
    this.ivMobileBankIcon = ivMobileBankIcon;
    this.tvMobileBanking = tvMobileBanking;
    this.tvMobileBankingName = tvMobileBankingName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCartPaymentMobileBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartPaymentMobileBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_cart_payment_mobile_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartPaymentMobileBankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    // Each lookup uses the generic findChildViewById, whose type is inferred from the assignment.
    // A view of another type under one of these IDs fails with a ClassCastException rather than
    // the missing-view message.
    missingId: {
      id = R.ViewIds.btn_change_payment_method;
      TextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mobile_bank_icon;
      ImageView ivMobileBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileBankIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_mobile_banking;
      TextView tvMobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBanking == null) {
        break missingId;
      }

      id = R.ViewIds.tv_mobile_banking_name;
      TextView tvMobileBankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBankingName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeCartPaymentMobileBankingBinding((ConstraintLayout) rootView,
          btnChangePaymentMethod, guidelineStart, ivMobileBankIcon, tvMobileBanking,
          tvMobileBankingName, tvTitle);
    }
    // Reached only after a break, so id is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
