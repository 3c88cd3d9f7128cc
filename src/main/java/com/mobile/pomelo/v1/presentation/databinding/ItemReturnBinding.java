/*
 * Binds the views of the item_return layout to typed fields. These include two Barrier views and
 * one Guideline, which are ConstraintLayout helper objects but are found and required by id like
 * any other child. Construction goes through inflate, which builds R.layout.item_return and
 * delegates to bind, or through bind alone on an inflated tree. bind searches for the fourteen
 * children in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. A binding that is returned therefore never holds a null field.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemReturnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers are found by id like ordinary children, so removing one from the layout makes bind
   * throw, even though a barrier draws nothing.
   */
  @NonNull
  public final Barrier barrierOrderNumber;

  @NonNull
  public final Barrier barrierTotalRefund;

  /**
   * The guideline is required too; if it is renamed in the layout without renaming it here, bind
   * fails before any text view is reached, because it is checked fourth.
   */
  @NonNull
  public final Guideline guidelineValuesStart;

  @NonNull
  public final ImageView ivItemReturnThumbnail;

  @NonNull
  public final ImageView ivStatusIndicator;

  @NonNull
  public final TextView tvItemReturnDate;

  @NonNull
  public final TextView tvItemReturnDateLabel;

  @NonNull
  public final TextView tvItemReturnOrderNumber;

  @NonNull
  public final TextView tvItemReturnOrderNumberLabel;

  @NonNull
  public final TextView tvItemReturnRefundType;

  @NonNull
  public final TextView tvItemReturnRefundTypeLabel;

  @NonNull
  public final TextView tvItemReturnStatusLabel;

  @NonNull
  public final TextView tvItemReturnTotalRefund;

  @NonNull
  public final TextView tvItemReturnTotalRefundLabel;

  /**
   * Takes all fifteen views positionally; the argument order must match the field order used by
   * the call in bind, because several neighbours share the type TextView and a swap would still
   * compile.
   */
  public ItemReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOrderNumber, @NonNull Barrier barrierTotalRefund,
      @NonNull Guideline guidelineValuesStart, @NonNull ImageView ivItemReturnThumbnail,
      @NonNull ImageView ivStatusIndicator, @NonNull TextView tvItemReturnDate,
      @NonNull TextView tvItemReturnDateLabel, @NonNull TextView tvItemReturnOrderNumber,
      @NonNull TextView tvItemReturnOrderNumberLabel,
      @NonNull TextView tvItemReturnRefundType, @NonNull TextView tvItemReturnRefundTypeLabel,
      @NonNull TextView tvItemReturnStatusLabel, @NonNull TextView tvItemReturnTotalRefund,
      @NonNull TextView tvItemReturnTotalRefundLabel) {
    this.rootView = rootView;
    this.barrierOrderNumber = barrierOrderNumber;
    this.barrierTotalRefund = barrierTotalRefund;
    this.guidelineValuesStart = guidelineValuesStart;
    this.ivItemReturnThumbnail = ivItemReturnThumbnail;
    this.ivStatusIndicator = ivStatusIndicator;
    this.tvItemReturnDate = tvItemReturnDate;
    this.tvItemReturnDateLabel = tvItemReturnDateLabel;
    this.tvItemReturnOrderNumber = tvItemReturnOrderNumber;
    this.tvItemReturnOrderNumberLabel = tvItemReturnOrderNumberLabel;
    this.tvItemReturnRefundType = tvItemReturnRefundType;
    this.tvItemReturnRefundTypeLabel = tvItemReturnRefundTypeLabel;
    this.tvItemReturnStatusLabel = tvItemReturnStatusLabel;
    this.tvItemReturnTotalRefund = tvItemReturnTotalRefund;
    this.tvItemReturnTotalRefundLabel = tvItemReturnTotalRefundLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, already typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached; the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, while attachment
    // is left to addView below. This keeps root as the layout's own top view, which bind needs for
    // its lookups and its cast.
    View root = inflater.inflate(R.layout.item_return, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id before it searches, so a break leaves id set to the failing view.
    // For example, if both barriers and the guideline are present but iv_item_return_thumbnail is
    // not, the exception names that id and the ten later lookups are skipped.
    missingId: {
      id = R.ViewIds.barrier_order_number;
      Barrier barrierOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.barrier_total_refund;
      Barrier barrierTotalRefund = ViewBindings.findChildViewById(rootView, id);
      if (barrierTotalRefund == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_values_start;
      Guideline guidelineValuesStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineValuesStart == null) {
        break missingId;
      }

      id = R.ViewIds.iv_item_return_thumbnail;
      ImageView ivItemReturnThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReturnThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.iv_status_indicator;
      ImageView ivStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_date;
      TextView tvItemReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_date_label;
      TextView tvItemReturnDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnDateLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_order_number;
      TextView tvItemReturnOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnOrderNumber == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_order_number_label;
      TextView tvItemReturnOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnOrderNumberLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_refund_type;
      TextView tvItemReturnRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnRefundType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_refund_type_label;
      TextView tvItemReturnRefundTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnRefundTypeLabel == null) {
        break missingId;
      }

      // The status indicator image is looked up earlier, at iv_status_indicator. This step
      // concerns only the status text view, and both are required.
      id = R.ViewIds.tv_item_return_status_label;
      TextView tvItemReturnStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnStatusLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_total_refund;
      TextView tvItemReturnTotalRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnTotalRefund == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_return_total_refund_label;
      TextView tvItemReturnTotalRefundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReturnTotalRefundLabel == null) {
        break missingId;
      }

      // The return is reached only when all fourteen lookups succeed. The cast then requires the
      // top view to be a ConstraintLayout, and a different type throws ClassCastException.
      return new ItemReturnBinding((ConstraintLayout) rootView, barrierOrderNumber,
          barrierTotalRefund, guidelineValuesStart, ivItemReturnThumbnail, ivStatusIndicator,
          tvItemReturnDate, tvItemReturnDateLabel, tvItemReturnOrderNumber,
          tvItemReturnOrderNumberLabel, tvItemReturnRefundType, tvItemReturnRefundTypeLabel,
          tvItemReturnStatusLabel, tvItemReturnTotalRefund, tvItemReturnTotalRefundLabel);
    }
    // getResourceName converts the stored int id into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
