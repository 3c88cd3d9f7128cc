/*
 * Gives typed access to the item_tooltip_new_size_guide layout: a ConstraintLayout root holding a
 * nested ConstraintLayout, an image view, a generic view and two text views. inflate builds the
 * tree and hands it to bind. bind looks up the five children in declaration order and stops at the
 * first one missing, throwing with that view's resource name. On success, every field refers to a
 * view inside the tree that was passed in.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemTooltipNewSizeGuideBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id, which is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout cvMeasurementTooltip;

  @NonNull
  public final ImageView ivGotIt;

  /**
   * Typed as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View ivMeasurementTooltipDownArrow;

  @NonNull
  public final TextView tvProductMeasurements;

  @NonNull
  public final TextView tvTooltipMsg;

  public ItemTooltipNewSizeGuideBinding(ConstraintLayout rootView,
      ConstraintLayout cvMeasurementTooltip, ImageView ivGotIt,
      View ivMeasurementTooltipDownArrow, TextView tvProductMeasurements,
      TextView tvTooltipMsg) {
    this.rootView = rootView;
    this.cvMeasurementTooltip = cvMeasurementTooltip;
    this.ivGotIt = ivGotIt;
    this.ivMeasurementTooltipDownArrow = ivMeasurementTooltipDownArrow;
    this.tvProductMeasurements = tvProductMeasurements;
    this.tvTooltipMsg = tvTooltipMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipNewSizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTooltipNewSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The manual add below
    // runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tooltip_new_size_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTooltipNewSizeGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.cv_measurement_tooltip;
      // findChildViewById is generic, so the variable's type sets the expected class. A view found
      // under this id that is not a ConstraintLayout throws ClassCastException here instead of
      // giving null.
      ConstraintLayout cvMeasurementTooltip = ViewBindings.findChildViewById(rootView, id);
      if (cvMeasurementTooltip == null) {
        break missingId;
      }

      id = R.ViewIds.iv_got_it;
      ImageView ivGotIt = ViewBindings.findChildViewById(rootView, id);
      if (ivGotIt == null) {
        break missingId;
      }

      id = R.ViewIds.iv_measurement_tooltip_down_arrow;
      View ivMeasurementTooltipDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasurementTooltipDownArrow == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_measurements;
      TextView tvProductMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (tvProductMeasurements == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tooltip_msg;
      TextView tvTooltipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipMsg == null) {
        break missingId;
      }

      return new ItemTooltipNewSizeGuideBinding((ConstraintLayout) rootView,
          cvMeasurementTooltip, ivGotIt, ivMeasurementTooltipDownArrow, tvProductMeasurements,
          tvTooltipMsg);
    }
    // For example, a tree with cv_measurement_tooltip and iv_got_it but no
    // iv_measurement_tooltip_down_arrow reports the arrow's name. The two text views are then
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
