/*
 * Gives typed, final access to the payment_method_mobile_bank layout: a root ConstraintLayout, six
 * image views, a radio button and a text view. inflate builds the views and defers to bind, which
 * resolves each child by id in a fixed order. The binding is created only when all eight children
 * are found; otherwise bind throws with the resource name of the first missing id.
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

public final class PaymentMethodMobileBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankTransfer;

  /**
   * ivMb1 to ivMb5 are separate fields, each bound to its own id from iv_mb_1 to iv_mb_5. Adding
   * or removing one means changing the field, the constructor and bind together.
   */
  @NonNull
  public final ImageView ivMb1;

  @NonNull
  public final ImageView ivMb2;

  @NonNull
  public final ImageView ivMb3;

  @NonNull
  public final ImageView ivMb4;

  @NonNull
  public final ImageView ivMb5;

  @NonNull
  public final AppCompatRadioButton rbMobileBanking;

  @NonNull
  public final TextView tvMobileBanking;

  /**
   * Arguments are stored as given. bind passes them in field order, so any change to the parameter
   * list must match the call in bind.
   */
  public PaymentMethodMobileBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankTransfer, @NonNull ImageView ivMb1, @NonNull ImageView ivMb2,
      @NonNull ImageView ivMb3, @NonNull ImageView ivMb4, @NonNull ImageView ivMb5,
      @NonNull AppCompatRadioButton rbMobileBanking, @NonNull TextView tvMobileBanking) {
    this.rootView = rootView;
    this.ivBankTransfer = ivBankTransfer;
    this.ivMb1 = ivMb1;
    this.ivMb2 = ivMb2;
    this.ivMb3 = ivMb3;
    this.ivMb4 = ivMb4;
    this.ivMb5 = ivMb5;
    this.rbMobileBanking = rbMobileBanking;
    this.tvMobileBanking = tvMobileBanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodMobileBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent LayoutParams and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodMobileBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_mobile_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodMobileBankBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // The lookups run in field order. With iv_mb_3 and tv_mobile_banking both absent, bind stops
    // at iv_mb_3 after three successes and reports only that id.
    missingId: {
      id = R.ViewIds.iv_bank_transfer;
      ImageView ivBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivBankTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mb_1;
      ImageView ivMb1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMb1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mb_2;
      ImageView ivMb2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMb2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mb_3;
      ImageView ivMb3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMb3 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mb_4;
      ImageView ivMb4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMb4 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mb_5;
      ImageView ivMb5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMb5 == null) {
        break missingId;
      }

      id = R.ViewIds.rb_mobile_banking;
      AppCompatRadioButton rbMobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (rbMobileBanking == null) {
        break missingId;
      }

      id = R.ViewIds.tv_mobile_banking;
      TextView tvMobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBanking == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new PaymentMethodMobileBankBinding((ConstraintLayout) rootView, ivBankTransfer, ivMb1,
          ivMb2, ivMb3, ivMb4, ivMb5, rbMobileBanking, tvMobileBanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
