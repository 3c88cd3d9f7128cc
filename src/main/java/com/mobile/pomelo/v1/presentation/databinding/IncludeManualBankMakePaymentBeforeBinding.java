/*
 * Binds the manual bank "make payment before" block: a ConstraintLayout root with three TextViews
 * and one ImageView located by id. The inflate overloads inflate the layout and pass it to bind,
 * which looks the four children up in turn and throws with the resource name of the first one
 * missing. The constructor takes the ImageView first and the root last, unlike the field order,
 * and bind passes its arguments in that same order.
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

public final class IncludeManualBankMakePaymentBeforeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView manualTransferMakePaymentBefore;

  @NonNull
  public final ImageView manualTransferMakePaymentBeforeClock;

  @NonNull
  public final TextView manualTransferMakePaymentBeforeDate;

  @NonNull
  public final TextView manualTransferMakePaymentBeforeInfo;

  /**
   * Parameters run clock image, then the three text views, then root; because three of them share
   * the TextView type, swapping two would still compile and put the wrong views in these fields.
   */
  public IncludeManualBankMakePaymentBeforeBinding(
      @NonNull ImageView manualTransferMakePaymentBeforeClock,
      @NonNull TextView manualTransferMakePaymentBefore,
      @NonNull TextView manualTransferMakePaymentBeforeDate,
      @NonNull TextView manualTransferMakePaymentBeforeInfo,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.manualTransferMakePaymentBefore = manualTransferMakePaymentBefore;
    this.manualTransferMakePaymentBeforeClock = manualTransferMakePaymentBeforeClock;
    this.manualTransferMakePaymentBeforeDate = manualTransferMakePaymentBeforeDate;
    this.manualTransferMakePaymentBeforeInfo = manualTransferMakePaymentBeforeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManualBankMakePaymentBeforeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeManualBankMakePaymentBeforeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is added to below when attachToParent is true,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_manual_bank_make_payment_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeManualBankMakePaymentBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the exception, and id at that point is the one
    // that failed; if the date view alone is missing, the text and clock lookups succeed first and
    // the message names the date id.
    missingId: {
      id = R.ViewIds.manual_transfer_make_payment_before;
      TextView manualTransferMakePaymentBefore = ViewBindings.findChildViewById(rootView, id);
      if (manualTransferMakePaymentBefore == null) {
        break missingId;
      }

      id = R.ViewIds.manual_transfer_make_payment_before_clock;
      // The result is checked against ImageView at this assignment, so a view of another type with
      // this id throws ClassCastException here.
      ImageView manualTransferMakePaymentBeforeClock = ViewBindings.findChildViewById(rootView, id);
      if (manualTransferMakePaymentBeforeClock == null) {
        break missingId;
      }

      id = R.ViewIds.manual_transfer_make_payment_before_date;
      TextView manualTransferMakePaymentBeforeDate = ViewBindings.findChildViewById(rootView, id);
      if (manualTransferMakePaymentBeforeDate == null) {
        break missingId;
      }

      id = R.ViewIds.manual_transfer_make_payment_before_info;
      TextView manualTransferMakePaymentBeforeInfo = ViewBindings.findChildViewById(rootView, id);
      if (manualTransferMakePaymentBeforeInfo == null) {
        break missingId;
      }

      // The arguments match the constructor's parameter order, clock image first and root last,
      // not the order of the lookups above.
      return new IncludeManualBankMakePaymentBeforeBinding(manualTransferMakePaymentBeforeClock,
          manualTransferMakePaymentBefore, manualTransferMakePaymentBeforeDate,
          manualTransferMakePaymentBeforeInfo, (ConstraintLayout) rootView);
    }
    // getResourceName yields the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
