/*
 * Wraps a ConstraintLayout-rooted layout with three text views for a name, an amount and a date, a
 * used-code label and two linear layouts named as fills, giving typed access to each. The inflate
 * overloads inflate the layout and delegate to bind, which resolves all six children in a fixed
 * order and throws on the first one absent, so a returned binding always has every field set.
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

public final class LayoutInCompleteBinding implements ViewBinding {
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
   * Stores the views exactly as given with no checks; bind is the path that confirms each one
   * exists under the root.
   */
  public LayoutInCompleteBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutInCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_in_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: any null lookup breaks out to the throw,
    // skipping the constructor call.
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

      // Example: if lbl_used_code, left_fill and right_fill are found but tv_date is not, id still
      // holds tv_date's id when the break reaches the throw.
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups succeeded.
      return new LayoutInCompleteBinding((ConstraintLayout) rootView, lblUsedCode, leftFill,
          rightFill, tvDate, tvOrderAmount, tvUserName);
    }
    // The message carries the resource name looked up from id, so the failure points at the exact
    // view missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
