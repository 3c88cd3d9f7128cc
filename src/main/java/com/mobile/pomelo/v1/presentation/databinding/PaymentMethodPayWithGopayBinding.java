/*
 * Binds the payment_method_pay_with_gopay layout, a ConstraintLayout root with two images, a radio
 * button and two text views, to public final fields. Inflating goes through bind, which resolves
 * the five children by ID and throws before building anything if one is absent. A returned holder
 * therefore always has every field set, and getRoot hands back the root view for placing on
 * screen.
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

/**
 * Each instance is fixed to one view tree, so binding another tree needs a new call to bind or
 * inflate.
 */
public final class PaymentMethodPayWithGopayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGopay;

  @NonNull
  public final ImageView ivPayByGopay;

  @NonNull
  public final AppCompatRadioButton rbGopay;

  @NonNull
  public final TextView tvNamePayByGopay;

  @NonNull
  public final TextView tvNewBadge;

  public PaymentMethodPayWithGopayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGopay, @NonNull ImageView ivPayByGopay,
      @NonNull AppCompatRadioButton rbGopay, @NonNull TextView tvNamePayByGopay,
      @NonNull TextView tvNewBadge) {
    this.rootView = rootView;
    this.ivGopay = ivGopay;
    this.ivPayByGopay = ivPayByGopay;
    this.rbGopay = rbGopay;
    this.tvNamePayByGopay = tvNamePayByGopay;
    this.tvNewBadge = tvNewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodPayWithGopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPayWithGopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and when attachToParent is true the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.payment_method_pay_with_gopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPayWithGopayBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.iv_gopay;
      ImageView ivGopay = ViewBindings.findChildViewById(rootView, id);
      if (ivGopay == null) {
        break missingId;
      }

      id = R.ViewIds.iv_pay_by_gopay;
      ImageView ivPayByGopay = ViewBindings.findChildViewById(rootView, id);
      if (ivPayByGopay == null) {
        break missingId;
      }

      id = R.ViewIds.rb_gopay;
      AppCompatRadioButton rbGopay = ViewBindings.findChildViewById(rootView, id);
      if (rbGopay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_pay_by_gopay;
      TextView tvNamePayByGopay = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePayByGopay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_new_badge;
      TextView tvNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBadge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and the argument order matches the
      // constructor's parameter order.
      return new PaymentMethodPayWithGopayBinding((ConstraintLayout) rootView, ivGopay,
          ivPayByGopay, rbGopay, tvNamePayByGopay, tvNewBadge);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, for example
    // ending in tv_new_badge when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
