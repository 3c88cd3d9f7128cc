/*
 * Wraps the inflated payment_method_cc_item layout in an object with final, typed references to
 * its root ConstraintLayout and ten child views, so callers can reach them without their own
 * lookups. Both inflate overloads end in bind. bind resolves every child by id in a fixed order.
 * It either returns a fully filled binding or throws with the name of the first id it could not
 * find. Once built, the binding's fields never change.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodCcItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group, unlike the image fields, is a ConstraintLayout helper rather than a visible widget.
   * Changing its visibility changes the visibility of every view it references in the layout.
   */
  @NonNull
  public final Group ivAdyenCcPaymentSupport;

  @NonNull
  public final ImageView ivAmex;

  @NonNull
  public final ImageView ivCc;

  @NonNull
  public final Group ivCreditCardPayment;

  @NonNull
  public final ImageView ivJcb;

  @NonNull
  public final ImageView ivMastercard;

  @NonNull
  public final ImageView ivUnionPay;

  @NonNull
  public final ImageView ivVisa;

  @NonNull
  public final AppCompatRadioButton rbCc;

  @NonNull
  public final TextView tvNameCc;

  /**
   * Stores each argument as given. bind calls this only after every lookup has returned a non-null
   * view.
   */
  public PaymentMethodCcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group ivAdyenCcPaymentSupport, @NonNull ImageView ivAmex, @NonNull ImageView ivCc,
      @NonNull Group ivCreditCardPayment, @NonNull ImageView ivJcb,
      @NonNull ImageView ivMastercard, @NonNull ImageView ivUnionPay, @NonNull ImageView ivVisa,
      @NonNull AppCompatRadioButton rbCc, @NonNull TextView tvNameCc) {
    this.rootView = rootView;
    this.ivAdyenCcPaymentSupport = ivAdyenCcPaymentSupport;
    this.ivAmex = ivAmex;
    this.ivCc = ivCc;
    this.ivCreditCardPayment = ivCreditCardPayment;
    this.ivJcb = ivJcb;
    this.ivMastercard = ivMastercard;
    this.ivUnionPay = ivUnionPay;
    this.ivVisa = ivVisa;
    this.rbCc = rbCc;
    this.tvNameCc = tvNameCc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCcItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type.
    // attachToRoot stays false, so inflate returns the layout root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.payment_method_cc_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCcItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Each lookup searches the views beneath rootView, not rootView itself, and the first null
    // ends the block. For example, if iv_cc is absent, the first two lookups succeed, id is left
    // at iv_cc, and the throw below reports that id.
    missingId: {
      id = R.ViewIds.iv_adyen_cc_payment_support;
      Group ivAdyenCcPaymentSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivAdyenCcPaymentSupport == null) {
        break missingId;
      }

      id = R.ViewIds.iv_amex;
      ImageView ivAmex = ViewBindings.findChildViewById(rootView, id);
      if (ivAmex == null) {
        break missingId;
      }

      id = R.ViewIds.iv_cc;
      ImageView ivCc = ViewBindings.findChildViewById(rootView, id);
      if (ivCc == null) {
        break missingId;
      }

      id = R.ViewIds.iv_credit_card_payment;
      Group ivCreditCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardPayment == null) {
        break missingId;
      }

      id = R.ViewIds.iv_jcb;
      ImageView ivJcb = ViewBindings.findChildViewById(rootView, id);
      if (ivJcb == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mastercard;
      ImageView ivMastercard = ViewBindings.findChildViewById(rootView, id);
      if (ivMastercard == null) {
        break missingId;
      }

      id = R.ViewIds.iv_union_pay;
      ImageView ivUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionPay == null) {
        break missingId;
      }

      id = R.ViewIds.iv_visa;
      ImageView ivVisa = ViewBindings.findChildViewById(rootView, id);
      if (ivVisa == null) {
        break missingId;
      }

      id = R.ViewIds.rb_cc;
      AppCompatRadioButton rbCc = ViewBindings.findChildViewById(rootView, id);
      if (rbCc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_cc;
      TextView tvNameCc = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCc == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException, even
      // though all ten lookups succeeded.
      return new PaymentMethodCcItemBinding((ConstraintLayout) rootView, ivAdyenCcPaymentSupport,
          ivAmex, ivCc, ivCreditCardPayment, ivJcb, ivMastercard, ivUnionPay, ivVisa, rbCc,
          tvNameCc);
    }
    // getResourceName yields the full package:id/name form, so the message points at the exact
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
