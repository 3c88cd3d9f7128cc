/*
 * Binds one feedback-reason item, made up of a check box and its message text under a
 * ConstraintLayout root. inflate builds the view and bind finds the two children by id, in order.
 * It fails with an exception naming the first one that is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemOrderFeedbackReasonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbReasonCheck;

  @NonNull
  public final TextView tvReasonMessage;

  public ItemOrderFeedbackReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbReasonCheck, @NonNull TextView tvReasonMessage) {
    this.rootView = rootView;
    this.cbReasonCheck = cbReasonCheck;
    this.tvReasonMessage = tvReasonMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFeedbackReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_feedback_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFeedbackReasonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With id set before each lookup, a missing tv_reason_message leaves id at that value after
    // the check box has been found, and the thrown message names that resource. A missing check
    // box stops the lookup before the text view is even searched.
    missingId: {
      id = R.ViewIds.cb_reason_check;
      CheckBox cbReasonCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbReasonCheck == null) {
        break missingId;
      }

      id = R.ViewIds.tv_reason_message;
      TextView tvReasonMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMessage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type throws a
      // ClassCastException instead of the missing-view exception.
      return new ItemOrderFeedbackReasonBinding((ConstraintLayout) rootView, cbReasonCheck,
          tvReasonMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
