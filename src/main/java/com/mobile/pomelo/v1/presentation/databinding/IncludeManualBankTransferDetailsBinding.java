/*
 * Binds the manual bank-transfer details panel: a ConstraintLayout root holding a title, value and
 * hint text pairs for account holder, account number, amount and branch, two copy text views and
 * three plain divider views, all found by id. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the fourteen children one by one and throws with the resource
 * name of the first id it cannot find. Callers read the views straight from the final fields after
 * binding.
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

public final class IncludeManualBankTransferDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Value and hint views come in pairs for account holder, account number, amount and branch; each
   * pair is a separate TextView found by its own id.
   */
  @NonNull
  public final TextView manualDetailsAccountHolder;

  @NonNull
  public final TextView manualDetailsAccountHolderHint;

  @NonNull
  public final TextView manualDetailsAccountNumber;

  /**
   * Besides the value and hint, the account number and the amount each have a third TextView with
   * a _copy id; holder and branch have none.
   */
  @NonNull
  public final TextView manualDetailsAccountNumberCopy;

  @NonNull
  public final TextView manualDetailsAccountNumberHint;

  @NonNull
  public final TextView manualDetailsAmount;

  @NonNull
  public final TextView manualDetailsAmountCopy;

  @NonNull
  public final TextView manualDetailsAmountHint;

  @NonNull
  public final TextView manualDetailsBranch;

  @NonNull
  public final TextView manualDetailsBranchHint;

  /**
   * The three dividers are plain View fields, so only View methods apply without a cast.
   */
  @NonNull
  public final View manualDetailsDivider1;

  @NonNull
  public final View manualDetailsDivider2;

  @NonNull
  public final View manualDetailsDivider3;

  @NonNull
  public final TextView manualDetailsTitle;

  /**
   * Fifteen parameters, eleven of them TextViews, so any two text arguments can be swapped without
   * a compile error; bind passes them in exactly this order, root first and title last.
   */
  public IncludeManualBankTransferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView manualDetailsAccountHolder, @NonNull TextView manualDetailsAccountHolderHint,
      @NonNull TextView manualDetailsAccountNumber, @NonNull TextView manualDetailsAccountNumberCopy,
      @NonNull TextView manualDetailsAccountNumberHint, @NonNull TextView manualDetailsAmount,
      @NonNull TextView manualDetailsAmountCopy, @NonNull TextView manualDetailsAmountHint,
      @NonNull TextView manualDetailsBranch, @NonNull TextView manualDetailsBranchHint,
      @NonNull View manualDetailsDivider1, @NonNull View manualDetailsDivider2,
      @NonNull View manualDetailsDivider3, @NonNull TextView manualDetailsTitle) {
    this.rootView = rootView;
    this.manualDetailsAccountHolder = manualDetailsAccountHolder;
    this.manualDetailsAccountHolderHint = manualDetailsAccountHolderHint;
    this.manualDetailsAccountNumber = manualDetailsAccountNumber;
    this.manualDetailsAccountNumberCopy = manualDetailsAccountNumberCopy;
    this.manualDetailsAccountNumberHint = manualDetailsAccountNumberHint;
    this.manualDetailsAmount = manualDetailsAmount;
    this.manualDetailsAmountCopy = manualDetailsAmountCopy;
    this.manualDetailsAmountHint = manualDetailsAmountHint;
    this.manualDetailsBranch = manualDetailsBranch;
    this.manualDetailsBranchHint = manualDetailsBranchHint;
    this.manualDetailsDivider1 = manualDetailsDivider1;
    this.manualDetailsDivider2 = manualDetailsDivider2;
    this.manualDetailsDivider3 = manualDetailsDivider3;
    this.manualDetailsTitle = manualDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManualBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeManualBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is added to below when attachToParent is true,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.include_manual_bank_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeManualBankTransferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found; if both the amount and the branch views are missing, the amount is checked first and
    // its id is reported.
    missingId: {
      id = R.ViewIds.manual_details_account_holder;
      // The generic lookup is checked against TextView at this assignment, so a view of another
      // type with this id throws ClassCastException rather than reaching the null check.
      TextView manualDetailsAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAccountHolder == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_account_holder_hint;
      TextView manualDetailsAccountHolderHint = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAccountHolderHint == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_account_number;
      TextView manualDetailsAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAccountNumber == null) {
        break missingId;
      }

      // A layout that omits this copy view fails binding here, after the holder, holder hint and
      // account number lookups have already succeeded.
      id = R.ViewIds.manual_details_account_number_copy;
      TextView manualDetailsAccountNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAccountNumberCopy == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_account_number_hint;
      TextView manualDetailsAccountNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAccountNumberHint == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_amount;
      TextView manualDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAmount == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_amount_copy;
      TextView manualDetailsAmountCopy = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAmountCopy == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_amount_hint;
      TextView manualDetailsAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsAmountHint == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_branch;
      TextView manualDetailsBranch = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsBranch == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_branch_hint;
      TextView manualDetailsBranchHint = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsBranchHint == null) {
        break missingId;
      }

      // The divider lookups accept any View type, so they can fail only by being absent, never by
      // a type mismatch.
      id = R.ViewIds.manual_details_divider_1;
      View manualDetailsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsDivider1 == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_divider_2;
      View manualDetailsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsDivider2 == null) {
        break missingId;
      }

      id = R.ViewIds.manual_details_divider_3;
      View manualDetailsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsDivider3 == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when all thirteen earlier views were
      // found.
      id = R.ViewIds.manual_details_title;
      TextView manualDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualDetailsTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all fourteen children were found.
      return new IncludeManualBankTransferDetailsBinding((ConstraintLayout) rootView,
          manualDetailsAccountHolder, manualDetailsAccountHolderHint, manualDetailsAccountNumber,
          manualDetailsAccountNumberCopy, manualDetailsAccountNumberHint, manualDetailsAmount,
          manualDetailsAmountCopy, manualDetailsAmountHint, manualDetailsBranch,
          manualDetailsBranchHint, manualDetailsDivider1, manualDetailsDivider2,
          manualDetailsDivider3, manualDetailsTitle);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
