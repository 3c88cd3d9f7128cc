/*
 * Binds the cart store-credit layout to typed fields. inflate creates the tree from
 * R.layout.layout_cart_store_credit and passes its root to bind. bind looks up eight required
 * descendants in order and builds an immutable holder exposing text views, an apply button, a
 * close image and two nested containers. The first missing ID stops the lookups and produces a
 * NullPointerException naming it. getRoot returns the outer ConstraintLayout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutCartStoreCreditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView applyCreditDescription;

  @NonNull
  public final TextView applyCreditMain;

  @NonNull
  public final Button btnStoreCreditApply;

  /**
   * This is a second ConstraintLayout nested under the root and is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clApplyStoreCreditContainer;

  @NonNull
  public final TextView creditDescription;

  @NonNull
  public final TextView creditMain;

  @NonNull
  public final ImageView ivCloseXStorecredit;

  @NonNull
  public final CardView llStoreCreditContainer;

  public LayoutCartStoreCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyCreditDescription, @NonNull TextView applyCreditMain,
      @NonNull Button btnStoreCreditApply,
      @NonNull ConstraintLayout clApplyStoreCreditContainer, @NonNull TextView creditDescription,
      @NonNull TextView creditMain, @NonNull ImageView ivCloseXStorecredit,
      @NonNull CardView llStoreCreditContainer) {
    this.rootView = rootView;
    this.applyCreditDescription = applyCreditDescription;
    this.applyCreditMain = applyCreditMain;
    this.btnStoreCreditApply = btnStoreCreditApply;
    this.clApplyStoreCreditContainer = clApplyStoreCreditContainer;
    this.creditDescription = creditDescription;
    this.creditMain = creditMain;
    this.ivCloseXStorecredit = ivCloseXStorecredit;
    this.llStoreCreditContainer = llStoreCreditContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartStoreCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartStoreCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated layout itself, which bind needs,
    // while parent still provides layout params. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_cart_store_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartStoreCreditBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break out of the labeled block leaves the missing
    // view's ID here for the error message.
    int id;
    missingId: {
      id = R.ViewIds.apply_credit_description;
      TextView applyCreditDescription = ViewBindings.findChildViewById(rootView, id);
      if (applyCreditDescription == null) {
        break missingId;
      }

      id = R.ViewIds.apply_credit_main;
      TextView applyCreditMain = ViewBindings.findChildViewById(rootView, id);
      if (applyCreditMain == null) {
        break missingId;
      }

      id = R.ViewIds.btn_store_credit_apply;
      // The generic result is cast to Button at this assignment, so a view with this ID of another
      // type throws ClassCastException rather than breaking out.
      Button btnStoreCreditApply = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreCreditApply == null) {
        break missingId;
      }

      id = R.ViewIds.cl_apply_store_credit_container;
      // findChildViewById searches rootView's descendants only, so this lookup cannot return the
      // root even though both are ConstraintLayouts.
      ConstraintLayout clApplyStoreCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (clApplyStoreCreditContainer == null) {
        break missingId;
      }

      id = R.ViewIds.credit_description;
      TextView creditDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditDescription == null) {
        break missingId;
      }

      id = R.ViewIds.credit_main;
      TextView creditMain = ViewBindings.findChildViewById(rootView, id);
      if (creditMain == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close_x_storecredit;
      ImageView ivCloseXStorecredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseXStorecredit == null) {
        break missingId;
      }

      id = R.ViewIds.ll_store_credit_container;
      CardView llStoreCreditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStoreCreditContainer == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast needs the inflated root to
      // be a ConstraintLayout.
      return new LayoutCartStoreCreditBinding((ConstraintLayout) rootView, applyCreditDescription,
          applyCreditMain, btnStoreCreditApply, clApplyStoreCreditContainer, creditDescription,
          creditMain, ivCloseXStorecredit, llStoreCreditContainer);
    }
    // For example, if iv_close_x_storecredit is absent, the first six views are found and the
    // message then ends with its name in package:id/iv_close_x_storecredit form.
    // ll_store_credit_container is never searched in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
