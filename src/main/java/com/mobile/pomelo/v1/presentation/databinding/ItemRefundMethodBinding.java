/*
 * Binds the views of the item_refund_method layout to typed fields, so callers reach each child
 * without their own id lookups. An instance comes either from inflate, which builds the layout
 * from R.layout.item_refund_method and then hands the new tree to bind, or from bind directly on a
 * tree that is already inflated. bind looks up each required child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find, so every constructed binding
 * holds all eleven child views. The fields are final and set once, in the constructor.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemRefundMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llBankInfoContainer;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final TextField tfBankAcctNum;

  @NonNull
  public final TextField tfBankBranchNum;

  @NonNull
  public final TextField tfBankFullName;

  @NonNull
  public final TextField tfBankName;

  @NonNull
  public final TextField tfReenterAcctNum;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as passed and checks nothing itself; bind is the path that finds each
   * of them among the descendants of the root first.
   */
  public ItemRefundMethodBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llBankInfoContainer,
      @NonNull LinearLayout llMethod, @NonNull TextField tfBankAcctNum,
      @NonNull TextField tfBankBranchNum, @NonNull TextField tfBankFullName,
      @NonNull TextField tfBankName, @NonNull TextField tfReenterAcctNum,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCheck = ivCheck;
    this.llBankInfoContainer = llBankInfoContainer;
    this.llMethod = llMethod;
    this.tfBankAcctNum = tfBankAcctNum;
    this.tfBankBranchNum = tfBankBranchNum;
    this.tfBankFullName = tfBankFullName;
    this.tfBankName = tfBankName;
    this.tfReenterAcctNum = tfReenterAcctNum;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same top-level view that bind was given, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemRefundMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and attaches it nowhere,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by addView below, so root is always the layout's own top view
    // rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_refund_method, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so on a break the variable holds exactly the
    // id that failed. For example, if divider is found but iv_check is not, the error names
    // iv_check and the nine later views are never looked up.
    missingId: {
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.ViewIds.ll_bank_info_container;
      LinearLayout llBankInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBankInfoContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_method;
      LinearLayout llMethod = ViewBindings.findChildViewById(rootView, id);
      if (llMethod == null) {
        break missingId;
      }

      id = R.ViewIds.tf_bank_acct_num;
      TextField tfBankAcctNum = ViewBindings.findChildViewById(rootView, id);
      if (tfBankAcctNum == null) {
        break missingId;
      }

      id = R.ViewIds.tf_bank_branch_num;
      TextField tfBankBranchNum = ViewBindings.findChildViewById(rootView, id);
      if (tfBankBranchNum == null) {
        break missingId;
      }

      id = R.ViewIds.tf_bank_full_name;
      TextField tfBankFullName = ViewBindings.findChildViewById(rootView, id);
      if (tfBankFullName == null) {
        break missingId;
      }

      id = R.ViewIds.tf_bank_name;
      TextField tfBankName = ViewBindings.findChildViewById(rootView, id);
      if (tfBankName == null) {
        break missingId;
      }

      id = R.ViewIds.tf_reenter_acct_num;
      TextField tfReenterAcctNum = ViewBindings.findChildViewById(rootView, id);
      if (tfReenterAcctNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ItemRefundMethodBinding((ConstraintLayout) rootView, divider, ivCheck,
          llBankInfoContainer, llMethod, tfBankAcctNum, tfBankBranchNum, tfBankFullName, tfBankName,
          tfReenterAcctNum, tvDescription, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name form, so the error names the
    // view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
