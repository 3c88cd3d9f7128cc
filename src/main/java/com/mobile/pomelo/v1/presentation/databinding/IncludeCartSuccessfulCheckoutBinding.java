/*
 * Binds the include_cart_successful_checkout layout to eleven typed fields plus the root. The
 * ConstraintLayout root holds order confirmation texts, a loyalty card, a loyalty sign-up linear
 * layout and button, an image and two guidelines. The inflate overloads load the layout and pass
 * it to bind, which walks the eleven child IDs in a fixed order and builds the binding only once
 * all are found. A missing child aborts with a NullPointerException naming its resource, and the
 * constructor is not reached in that case.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartSuccessfulCheckoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a TextView, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView btnLoyaltySignup;

  @NonNull
  public final CardView cvLoyalty;

  /**
   * Both Guidelines only position siblings within the ConstraintLayout; they are still required,
   * and a layout without either one fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final LinearLayout llLoyaltySignup;

  @NonNull
  public final TextView tvLoyaltyInformation;

  @NonNull
  public final TextView tvOrderConfirmation;

  @NonNull
  public final TextView tvOrderInformation;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvThanks;

  /**
   * Twelve views in, root first, then children in field order; bind is the caller here and passes
   * them already checked for null.
   */
  public IncludeCartSuccessfulCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLoyaltySignup, @NonNull CardView cvLoyalty,
      @NonNull Guideline guideline, @NonNull Guideline guidelineEndMargin, @NonNull ImageView ivLove,
      @NonNull LinearLayout llLoyaltySignup, @NonNull TextView tvLoyaltyInformation,
      @NonNull TextView tvOrderConfirmation, @NonNull TextView tvOrderInformation,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvThanks) {
    this.root = rootView;
    this.btnLoyaltySignup = btnLoyaltySignup;
    this.cvLoyalty = cvLoyalty;
    this.guideline = guideline;
    this.guidelineEndMargin = guidelineEndMargin;
    this.ivLove = ivLove;
    this.llLoyaltySignup = llLoyaltySignup;
    this.tvLoyaltyInformation = tvLoyaltyInformation;
    this.tvOrderConfirmation = tvOrderConfirmation;
    this.tvOrderInformation = tvOrderInformation;
    this.tvOrderNumber = tvOrderNumber;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCartSuccessfulCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not applied and the view is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartSuccessfulCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps layout params from the parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.include_cart_successful_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartSuccessfulCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    // findChildViewById searches below rootView, so an ID placed on the root itself would count as
    // missing.
    missingId: {
      id = R.ViewIds.btn_loyalty_signup;
      TextView btnLoyaltySignup = ViewBindings.findChildViewById(rootView, id);
      if (btnLoyaltySignup == null) {
        break missingId;
      }

      // Typed lookups rely on the inferred type: a view of another class under cv_loyalty would
      // throw ClassCastException instead of reaching the missing-ID message.
      id = R.ViewIds.cv_loyalty;
      CardView cvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (cvLoyalty == null) {
        break missingId;
      }

      id = R.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.ViewIds.ll_loyalty_signup;
      LinearLayout llLoyaltySignup = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltySignup == null) {
        break missingId;
      }

      id = R.ViewIds.tv_loyalty_information;
      TextView tvLoyaltyInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyInformation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_confirmation;
      TextView tvOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_information;
      TextView tvOrderInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInformation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Checked last, so tv_thanks is reported only when all ten earlier children exist.
      id = R.ViewIds.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      return new IncludeCartSuccessfulCheckoutBinding((ConstraintLayout) rootView, btnLoyaltySignup,
          cvLoyalty, guideline, guidelineEndMargin, ivLove, llLoyaltySignup, tvLoyaltyInformation,
          tvOrderConfirmation, tvOrderInformation, tvOrderNumber, tvThanks);
    }
    // getResourceName yields the package:type/entry form, such as a name ending in
    // id/tv_order_number, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
