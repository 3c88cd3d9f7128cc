/*
 * Binds the include_cart_payment_promptpay layout to typed fields: a ConstraintLayout root with a
 * change-payment-method text view, a start guideline, an icon and two text views. Both inflate
 * overloads end in bind, which looks up the five children by ID in order. bind either builds the
 * binding around them and the cast root, or throws naming the first ID not found.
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

public final class IncludeCartPaymentPromptpayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnChangePaymentMethod;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivPromptpayIcon;

  @NonNull
  public final TextView tvPromptpay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Root first, then children in field order; all must be non-null, which bind ensures before
   * calling.
   */
  public IncludeCartPaymentPromptpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePaymentMethod, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivPromptpayIcon, @NonNull TextView tvPromptpay, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.guidelineStart = guidelineStart;
    this.ivPromptpayIcon = ivPromptpayIcon;
    this.tvPromptpay = tvPromptpay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCartPaymentPromptpayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartPaymentPromptpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the parent only shapes layout params; the explicit addView
    // below then attaches, needing a non-null parent.
    View root = inflater.inflate(R.layout.include_cart_payment_promptpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartPaymentPromptpayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    // Each step sets id before its lookup so that a break leaves the failing ID behind. For
    // example, a layout lacking the icon stops at iv_promptpay_icon and never checks tv_promptpay
    // or tv_title.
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

      id = R.ViewIds.iv_promptpay_icon;
      ImageView ivPromptpayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromptpayIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_promptpay;
      TextView tvPromptpay = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptpay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new IncludeCartPaymentPromptpayBinding((ConstraintLayout) rootView,
          btnChangePaymentMethod, guidelineStart, ivPromptpayIcon, tvPromptpay, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
