/*
 * Gives typed access to a ConstraintLayout-rooted layout holding name, amount and date text views,
 * a used-code label and two linear layouts named as fills. Callers inflate through either
 * overload, which passes the root to bind; bind checks the six children one after another and
 * either builds the binding with all of them or throws naming the first missing view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutInProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblUsedCode;

  @NonNull
  public final LinearLayout leftFill;

  @NonNull
  public final LinearLayout rightFill;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Performs no validation itself; callers that skip bind must supply non-null views themselves.
   */
  public LayoutInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblUsedCode, @NonNull LinearLayout leftFill,
      @NonNull LinearLayout rightFill, @NonNull TextView tvDate, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.lblUsedCode = lblUsedCode;
    this.leftFill = leftFill;
    this.rightFill = rightFill;
    this.tvDate = tvDate;
    this.tvOrderAmount = tvOrderAmount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, which bind
    // relies on; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInProgressBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so breaking out of this block leaves the throw with the
    // id of whichever view was missing first.
    missingId: {
      id = R.ViewIds.lbl_used_code;
      TextView lblUsedCode = ViewBindings.findChildViewById(rootView, id);
      if (lblUsedCode == null) {
        break missingId;
      }

      id = R.ViewIds.left_fill;
      LinearLayout leftFill = ViewBindings.findChildViewById(rootView, id);
      if (leftFill == null) {
        break missingId;
      }

      id = R.ViewIds.right_fill;
      LinearLayout rightFill = ViewBindings.findChildViewById(rootView, id);
      if (rightFill == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // tv_user_name is checked last, so it is only reported missing when all five earlier views
      // were found.
      id = R.ViewIds.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutInProgressBinding((ConstraintLayout) rootView, lblUsedCode, leftFill,
          rightFill, tvDate, tvOrderAmount, tvUserName);
    }
    // Builds the error from the view's resource name rather than its numeric id, making the
    // missing view readable in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
