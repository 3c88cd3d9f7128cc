/*
 * Binds the payment_method_pay_with_promptpay layout to typed fields: a ConstraintLayout root, two
 * images, a radio button and two text views. The inflate overloads build the tree and delegate to
 * bind, which searches beneath the root for each child ID in a fixed order. bind constructs the
 * holder only when all five are found, and otherwise throws naming the first absent ID. Every
 * field is final and set once in the constructor.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodPayWithPromptpayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayByPromptpay;

  @NonNull
  public final ImageView ivPromptpay;

  @NonNull
  public final AppCompatRadioButton rbPromptpay;

  @NonNull
  public final TextView tvNamePayByPromptpay;

  /**
   * Uses the same tv_new_badge ID as the gopay row binding, so each layout must declare a view
   * with that ID.
   */
  @NonNull
  public final TextView tvNewBadge;

  public PaymentMethodPayWithPromptpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayByPromptpay, @NonNull ImageView ivPromptpay,
      @NonNull AppCompatRadioButton rbPromptpay, @NonNull TextView tvNamePayByPromptpay,
      @NonNull TextView tvNewBadge) {
    this.rootView = rootView;
    this.ivPayByPromptpay = ivPayByPromptpay;
    this.ivPromptpay = ivPromptpay;
    this.rbPromptpay = rbPromptpay;
    this.tvNamePayByPromptpay = tvNamePayByPromptpay;
    this.tvNewBadge = tvNewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodPayWithPromptpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPayWithPromptpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root itself, which is what bind expects,
    // and the optional addView then attaches it.
    View root = inflater.inflate(R.layout.payment_method_pay_with_promptpay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPayWithPromptpayBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.iv_pay_by_promptpay;
      ImageView ivPayByPromptpay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayByPromptpay == null) {
        break missingId;
      }

      id = R.ViewIds.iv_promptpay;
      ImageView ivPromptpay = ViewBindings.findChildViewById(rootView, id);
      if (ivPromptpay == null) {
        break missingId;
      }

      id = R.ViewIds.rb_promptpay;
      AppCompatRadioButton rbPromptpay = ViewBindings.findChildViewById(rootView, id);
      if (rbPromptpay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_pay_by_promptpay;
      TextView tvNamePayByPromptpay = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePayByPromptpay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_new_badge;
      TextView tvNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBadge == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new PaymentMethodPayWithPromptpayBinding((ConstraintLayout) rootView,
          ivPayByPromptpay, ivPromptpay, rbPromptpay, tvNamePayByPromptpay, tvNewBadge);
    }
    // Example: with rb_promptpay missing, the two earlier image lookups succeed, id is left at
    // rb_promptpay, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
