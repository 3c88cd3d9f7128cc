/*
 * Binds the include_cart_checkout_indo_bank layout: a ConstraintLayout root holding eight text
 * views for bank transfer details, such as the virtual account number, bill code and bill key.
 * inflate produces the root detached, attaches it only when asked and hands it to bind. bind takes
 * the root as the container field, then resolves the eight text views one by one. It either
 * returns a binding with all ten fields filled or throws NullPointerException for the first
 * missing id, and rootView and cvBankTransferInfoContainer then hold the same view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartCheckoutIndoBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvBankTransferInfoContainer;

  @NonNull
  public final TextView textVirtualAccountNumber;

  @NonNull
  public final TextView tvAndaMemilikiWaktu;

  @NonNull
  public final TextView tvApabilaAnda;

  @NonNull
  public final TextView tvBillCode;

  @NonNull
  public final TextView tvBillKey;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvLearnHere;

  @NonNull
  public final TextView tvPaymentMethodLbl;

  /**
   * The ten parameters follow field order, with the root first and the container second. bind
   * passes the same ConstraintLayout for both, so a caller building one directly decides whether
   * the two fields refer to one view.
   */
  public IncludeCartCheckoutIndoBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvBankTransferInfoContainer,
      @NonNull TextView textVirtualAccountNumber, @NonNull TextView tvAndaMemilikiWaktu,
      @NonNull TextView tvApabilaAnda, @NonNull TextView tvBillCode, @NonNull TextView tvBillKey,
      @NonNull TextView tvDescription1, @NonNull TextView tvLearnHere,
      @NonNull TextView tvPaymentMethodLbl) {
    this.rootView = rootView;
    this.cvBankTransferInfoContainer = cvBankTransferInfoContainer;
    this.textVirtualAccountNumber = textVirtualAccountNumber;
    this.tvAndaMemilikiWaktu = tvAndaMemilikiWaktu;
    this.tvApabilaAnda = tvApabilaAnda;
    this.tvBillCode = tvBillCode;
    this.tvBillKey = tvBillKey;
    this.tvDescription1 = tvDescription1;
    this.tvLearnHere = tvLearnHere;
    this.tvPaymentMethodLbl = tvPaymentMethodLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartCheckoutIndoBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartCheckoutIndoBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, which bind casts to
    // ConstraintLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_cart_checkout_indo_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartCheckoutIndoBankBinding bind(@NonNull View rootView) {
    // The root layout itself is the bank transfer info container.
    ConstraintLayout cvBankTransferInfoContainer = (ConstraintLayout) rootView;
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The root cast has already run, so a root that is not a ConstraintLayout fails with
    // ClassCastException before this block. Inside, the eight lookups run in field order, and the
    // first null one breaks out with its id left in id. For example, if both tv_bill_key and
    // tv_learn_here are missing, only tv_bill_key is reported.
    missingId: {
      id = R.ViewIds.text_virtual_account_number;
      TextView textVirtualAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textVirtualAccountNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_anda_memiliki_waktu;
      TextView tvAndaMemilikiWaktu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAndaMemilikiWaktu == null) {
        break missingId;
      }

      id = R.ViewIds.tv_apabila_anda;
      TextView tvApabilaAnda = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApabilaAnda == null) {
        break missingId;
      }

      id = R.ViewIds.tv_bill_code;
      TextView tvBillCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.ViewIds.tv_bill_key;
      TextView tvBillKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBillKey == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description_1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_learn_here;
      TextView tvLearnHere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnHere == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_method_lbl;
      TextView tvPaymentMethodLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLbl == null) {
        break missingId;
      }

      // The same root is given as the first two arguments, filling both rootView and
      // cvBankTransferInfoContainer in the constructor.
      return new IncludeCartCheckoutIndoBankBinding(cvBankTransferInfoContainer,
          cvBankTransferInfoContainer, textVirtualAccountNumber, tvAndaMemilikiWaktu, tvApabilaAnda,
          tvBillCode, tvBillKey, tvDescription1, tvLearnHere, tvPaymentMethodLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
