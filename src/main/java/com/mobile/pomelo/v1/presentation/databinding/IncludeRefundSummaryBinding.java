/*
 * Binds the include_refund_summary layout to twelve typed child views under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, and bind can also take a tree inflated
 * elsewhere. Each child is found by id, and the constructor runs only after all twelve lookups
 * succeed, so every field of a returned instance refers to a view inside that root. A failed
 * lookup ends in an exception naming the missing id, never a half-filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * Fields are public and final: callers read the views directly, and one instance stays tied to the
 * single view tree it was built from.
 */
public final class IncludeRefundSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hoolahInstallmentValue;

  @NonNull
  public final TextView refundBankTransferItem;

  @NonNull
  public final TextView refundBankTransferValue;

  @NonNull
  public final TextView refundCreditCardItem;

  @NonNull
  public final TextView refundCreditCardValue;

  @NonNull
  public final ImageView refundCreditIcon;

  @NonNull
  public final TextView refundCreditItem;

  @NonNull
  public final TextView refundCreditValue;

  @NonNull
  public final TextView refundHoolahItem;

  @NonNull
  public final TextView refundHoolahSummaryDescription;

  @NonNull
  public final TextView refundTotalItem;

  @NonNull
  public final TextView refundTotalValue;

  /**
   * Parameter order matches field order; building the binding by hand means passing the root first
   * and then the twelve children exactly as listed, all non-null.
   */
  public IncludeRefundSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hoolahInstallmentValue, @NonNull TextView refundBankTransferItem,
      @NonNull TextView refundBankTransferValue, @NonNull TextView refundCreditCardItem,
      @NonNull TextView refundCreditCardValue, @NonNull ImageView refundCreditIcon,
      @NonNull TextView refundCreditItem, @NonNull TextView refundCreditValue,
      @NonNull TextView refundHoolahItem, @NonNull TextView refundHoolahSummaryDescription,
      @NonNull TextView refundTotalItem, @NonNull TextView refundTotalValue) {
    this.rootView = rootView;
    this.hoolahInstallmentValue = hoolahInstallmentValue;
    this.refundBankTransferItem = refundBankTransferItem;
    this.refundBankTransferValue = refundBankTransferValue;
    this.refundCreditCardItem = refundCreditCardItem;
    this.refundCreditCardValue = refundCreditCardValue;
    this.refundCreditIcon = refundCreditIcon;
    this.refundCreditItem = refundCreditItem;
    this.refundCreditValue = refundCreditValue;
    this.refundHoolahItem = refundHoolahItem;
    this.refundHoolahSummaryDescription = refundHoolahSummaryDescription;
    this.refundTotalItem = refundTotalItem;
    this.refundTotalValue = refundTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent's type
    // without adding the view; attaching separately means bind always receives the new root and
    // never the parent itself.
    View root = inflater.inflate(R.layout.include_refund_summary, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefundSummaryBinding bind(@NonNull View rootView) {
    // Holds the id under lookup; it is the only state carried out of the labelled block to the
    // error path.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: with refund_credit_icon and
      // refund_total_value both absent, the message names refund_credit_icon, because it is
      // checked sixth and the total value last.
      id = R.ViewIds.hoolah_installment_value;
      TextView hoolahInstallmentValue = ViewBindings.findChildViewById(rootView, id);
      if (hoolahInstallmentValue == null) {
        break missingId;
      }

      id = R.ViewIds.refund_bank_transfer_item;
      TextView refundBankTransferItem = ViewBindings.findChildViewById(rootView, id);
      if (refundBankTransferItem == null) {
        break missingId;
      }

      id = R.ViewIds.refund_bank_transfer_value;
      TextView refundBankTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (refundBankTransferValue == null) {
        break missingId;
      }

      id = R.ViewIds.refund_credit_card_item;
      TextView refundCreditCardItem = ViewBindings.findChildViewById(rootView, id);
      if (refundCreditCardItem == null) {
        break missingId;
      }

      id = R.ViewIds.refund_credit_card_value;
      TextView refundCreditCardValue = ViewBindings.findChildViewById(rootView, id);
      if (refundCreditCardValue == null) {
        break missingId;
      }

      id = R.ViewIds.refund_credit_icon;
      ImageView refundCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundCreditIcon == null) {
        break missingId;
      }

      id = R.ViewIds.refund_credit_item;
      TextView refundCreditItem = ViewBindings.findChildViewById(rootView, id);
      if (refundCreditItem == null) {
        break missingId;
      }

      id = R.ViewIds.refund_credit_value;
      TextView refundCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (refundCreditValue == null) {
        break missingId;
      }

      id = R.ViewIds.refund_hoolah_item;
      TextView refundHoolahItem = ViewBindings.findChildViewById(rootView, id);
      if (refundHoolahItem == null) {
        break missingId;
      }

      id = R.ViewIds.refund_hoolah_summary_description;
      TextView refundHoolahSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (refundHoolahSummaryDescription == null) {
        break missingId;
      }

      id = R.ViewIds.refund_total_item;
      TextView refundTotalItem = ViewBindings.findChildViewById(rootView, id);
      if (refundTotalItem == null) {
        break missingId;
      }

      id = R.ViewIds.refund_total_value;
      TextView refundTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (refundTotalValue == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a ConstraintLayout; calling bind on
      // another kind of view that does contain all twelve ids still throws ClassCastException.
      return new IncludeRefundSummaryBinding((ConstraintLayout) rootView, hoolahInstallmentValue,
          refundBankTransferItem, refundBankTransferValue, refundCreditCardItem,
          refundCreditCardValue, refundCreditIcon, refundCreditItem, refundCreditValue,
          refundHoolahItem, refundHoolahSummaryDescription, refundTotalItem, refundTotalValue);
    }
    // Converts the numeric id to its package:type/entry resource name so the thrown message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
