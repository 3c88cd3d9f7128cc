/*
 * Binds the bank transfer payment layout, whose root is a ConstraintLayout, to typed references
 * for the bank list, a warning text, the action button and the toolbar. inflate builds the tree
 * and hands its root to bind. bind checks each required id in order and throws, naming the first
 * one missing. The root also serves as paymentBankTransferLayout, so that field and rootView are
 * one object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPaymentBankTransferBinding implements ViewBinding {
  /**
   * Same object as paymentBankTransferLayout; bind casts the passed root into both.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankRecyclerView;

  @NonNull
  public final TextView bankTransferWarning;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ConstraintLayout paymentBankTransferLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentPaymentBankTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankRecyclerView, @NonNull TextView bankTransferWarning,
      @NonNull TextView btnAction, @NonNull ConstraintLayout paymentBankTransferLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bankRecyclerView = bankRecyclerView;
    this.bankTransferWarning = bankTransferWarning;
    this.btnAction = btnAction;
    this.paymentBankTransferLayout = paymentBankTransferLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed only so layout params can come
    // from it.
    View root = inflater.inflate(R.layout.fragment_payment_bank_transfer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBankTransferBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the first missing
    // view.
    missingId: {
      id = R.ViewIds.bank_recycler_view;
      RecyclerView bankRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bankRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.bank_transfer_warning;
      TextView bankTransferWarning = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferWarning == null) {
        break missingId;
      }

      id = R.ViewIds.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // There is no lookup or null check: the root view itself is this layout, so it is cast
      // rather than searched for. A root of another class fails here with ClassCastException.
      ConstraintLayout paymentBankTransferLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four looked-up views exist; the root is passed twice, as rootView
      // and as paymentBankTransferLayout.
      return new FragmentPaymentBankTransferBinding((ConstraintLayout) rootView, bankRecyclerView,
          bankTransferWarning, btnAction, paymentBankTransferLayout, toolbar, toolbarTitle);
    }
    // Maps the failing id to its resource name, so a layout lacking bank_transfer_warning is
    // reported by that name after bank_recycler_view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
