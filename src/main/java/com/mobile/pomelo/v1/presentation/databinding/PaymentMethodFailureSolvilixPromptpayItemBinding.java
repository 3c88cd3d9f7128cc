/*
 * Holds final references to the root ConstraintLayout of an item layout and to three of its
 * children: a Guideline, an image view and a text view. inflate creates the tree and passes its
 * root to bind. bind looks up the children in that order and either builds the binding or throws
 * with the resource name of the first missing id.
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

/**
 * Binding for payment_method_failure_solvilix_promptpay_item, with a ConstraintLayout root.
 */
public final class PaymentMethodFailureSolvilixPromptpayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and is not drawn. It is
   * still a required child, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivPromptpayIcon;

  @NonNull
  public final TextView tvPromptpay;

  public PaymentMethodFailureSolvilixPromptpayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivPromptpayIcon,
      @NonNull TextView tvPromptpay) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.ivPromptpayIcon = ivPromptpayIcon;
    this.tvPromptpay = tvPromptpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodFailureSolvilixPromptpayItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With the null parent, the root gets no parent-derived LayoutParams; if it is later added
    // with addView and no params, it receives the container's default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFailureSolvilixPromptpayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_failure_solvilix_promptpay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodFailureSolvilixPromptpayItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after the three lookups have succeeded.
      return new PaymentMethodFailureSolvilixPromptpayItemBinding((ConstraintLayout) rootView,
          guidelineStart, ivPromptpayIcon, tvPromptpay);
    }
    // getResourceName turns the numeric id into package:type/name text. For example, if the first
    // lookup failed, the text ends in id/guideline_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
