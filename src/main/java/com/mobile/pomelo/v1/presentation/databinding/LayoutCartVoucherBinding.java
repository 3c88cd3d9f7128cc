/*
 * Holds typed references to the views of the cart voucher layout: a promo code EditText, an apply
 * Button, two ImageViews, a CardView, a RelativeLayout and four TextViews. inflate builds the
 * hierarchy and hands its root to bind. bind looks up the ten children in alphabetical id order
 * and constructs the binding only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutCartVoucherBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etPromocode;

  @NonNull
  public final ImageView imagePromoCodeCheck;

  @NonNull
  public final ImageView ivCloseXPromo;

  /**
   * Typed as CardView; a view with this id of another class makes bind fail with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final CardView llPromoDiscountContainer;

  @NonNull
  public final RelativeLayout rlApplyPromoContainer;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final TextView tvVoucherAmount;

  @NonNull
  public final TextView tvVoucherError;

  @NonNull
  public final TextView tvVoucherWarning;

  /**
   * Stores the references without checks; only bind guarantees that none is null.
   */
  public LayoutCartVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull EditText etPromocode, @NonNull ImageView imagePromoCodeCheck,
      @NonNull ImageView ivCloseXPromo, @NonNull CardView llPromoDiscountContainer,
      @NonNull RelativeLayout rlApplyPromoContainer, @NonNull TextView tvPromoCode,
      @NonNull TextView tvVoucherAmount, @NonNull TextView tvVoucherError,
      @NonNull TextView tvVoucherWarning) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etPromocode = etPromocode;
    this.imagePromoCodeCheck = imagePromoCodeCheck;
    this.ivCloseXPromo = ivCloseXPromo;
    this.llPromoDiscountContainer = llPromoDiscountContainer;
    this.rlApplyPromoContainer = rlApplyPromoContainer;
    this.tvPromoCode = tvPromoCode;
    this.tvVoucherAmount = tvVoucherAmount;
    this.tvVoucherError = tvVoucherError;
    this.tvVoucherWarning = tvVoucherWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always gets the new root rather than
    // parent; parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.layout_cart_voucher, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartVoucherBinding bind(@NonNull View rootView) {
    // The first child view that is not found stops binding and is reported below.
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_promocode;
      EditText etPromocode = ViewBindings.findChildViewById(rootView, id);
      if (etPromocode == null) {
        break missingId;
      }

      id = R.id.image_promo_code_check;
      ImageView imagePromoCodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imagePromoCodeCheck == null) {
        break missingId;
      }

      id = R.id.iv_close_x_promo;
      ImageView ivCloseXPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseXPromo == null) {
        break missingId;
      }

      id = R.id.ll_promo_discount_container;
      CardView llPromoDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPromoDiscountContainer == null) {
        break missingId;
      }

      id = R.id.rl_apply_promo_container;
      RelativeLayout rlApplyPromoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyPromoContainer == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_voucher_amount;
      TextView tvVoucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherAmount == null) {
        break missingId;
      }

      id = R.id.tv_voucher_error;
      TextView tvVoucherError = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherError == null) {
        break missingId;
      }

      id = R.id.tv_voucher_warning;
      TextView tvVoucherWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherWarning == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root cast is the last check.
      return new LayoutCartVoucherBinding((ConstraintLayout) rootView, btnApply, etPromocode,
          imagePromoCodeCheck, ivCloseXPromo, llPromoDiscountContainer, rlApplyPromoContainer,
          tvPromoCode, tvVoucherAmount, tvVoucherError, tvVoucherWarning);
    }
    // Resolves the id to its package:id/entry name for the message, so a missing error text ends
    // in id/tv_voucher_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
