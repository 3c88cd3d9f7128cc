/*
 * Binds the success layout, whose root is a ConstraintLayout holding a used-code label, a fill
 * container, and date, order amount and user name text views. inflate builds it without attaching,
 * optionally adds it to a given parent, and then passes the root to bind. bind looks up the five
 * children in order and stops at the first absent one with a NullPointerException naming its ID.
 * Otherwise it returns an instance whose final fields keep those references.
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

public final class LayoutSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblUsedCode;

  @NonNull
  public final LinearLayout successFill;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes every view already resolved and stores them without checks. Callers normally reach this
   * through bind, which only calls it after all five lookups return non-null.
   */
  public LayoutSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblUsedCode,
      @NonNull LinearLayout successFill, @NonNull TextView tvDate, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.lblUsedCode = lblUsedCode;
    this.successFill = successFill;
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
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the value passed to bind as the layout root
    // rather than the parent. A true attach flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error below can name it.
    int id;
    // Lookups run in field order, and each one records its ID first. For example, if tv_date and
    // tv_user_name are both missing, the break happens at tv_date, and only that name appears in
    // the error.
    missingId: {
      id = R.ViewIds.lbl_used_code;
      TextView lblUsedCode = ViewBindings.findChildViewById(rootView, id);
      if (lblUsedCode == null) {
        break missingId;
      }

      id = R.ViewIds.success_fill;
      LinearLayout successFill = ViewBindings.findChildViewById(rootView, id);
      if (successFill == null) {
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

      id = R.ViewIds.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a wrong
      // root type surfaces as ClassCastException only when no child is missing.
      return new LayoutSuccessBinding((ConstraintLayout) rootView, lblUsedCode, successFill, tvDate,
          tvOrderAmount, tvUserName);
    }
    // Resolves the numeric ID of the missing view to its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
