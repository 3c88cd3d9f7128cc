/*
 * Binds the manual bank payment-status block: a ConstraintLayout root with three TextViews found
 * by id, for info, order and title. The inflate overloads inflate the layout and hand it to bind,
 * which looks the views up in the order info, order, title and throws naming the first one
 * missing. Callers read the text views directly from the final fields.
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

public final class IncludeManualBankPaymentStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView manualBankStatusInfo;

  @NonNull
  public final TextView manualBankStatusOrder;

  @NonNull
  public final TextView manualBankStatusTitle;

  /**
   * All three text parameters share the TextView type, so passing them in another order compiles
   * but fills the wrong fields; bind uses info, order, title.
   */
  public IncludeManualBankPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView manualBankStatusInfo, @NonNull TextView manualBankStatusOrder,
      @NonNull TextView manualBankStatusTitle) {
    this.rootView = rootView;
    this.manualBankStatusInfo = manualBankStatusInfo;
    this.manualBankStatusOrder = manualBankStatusOrder;
    this.manualBankStatusTitle = manualBankStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManualBankPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeManualBankPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it receives the view below when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_manual_bank_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeManualBankPaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup for the error message; if only the title is missing,
    // info and order succeed and the title id is reported.
    missingId: {
      id = R.ViewIds.manual_bank_status_info;
      TextView manualBankStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (manualBankStatusInfo == null) {
        break missingId;
      }

      id = R.ViewIds.manual_bank_status_order;
      TextView manualBankStatusOrder = ViewBindings.findChildViewById(rootView, id);
      if (manualBankStatusOrder == null) {
        break missingId;
      }

      id = R.ViewIds.manual_bank_status_title;
      TextView manualBankStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualBankStatusTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeManualBankPaymentStatusBinding((ConstraintLayout) rootView,
          manualBankStatusInfo, manualBankStatusOrder, manualBankStatusTitle);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
