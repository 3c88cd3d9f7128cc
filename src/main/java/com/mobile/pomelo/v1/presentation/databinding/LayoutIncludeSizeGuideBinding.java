/*
 * Binds a ConstraintLayout-rooted size guide layout: two unit texts, a linear layout and a nested
 * ConstraintLayout of model details, a custom image view for a legend, a custom scrolling table,
 * and several text views. The inflate overloads inflate the layout and call bind, which checks
 * thirteen children in declaration order and stops at the first one missing; only when all are
 * present does it build a binding whose final fields reference them. Callers that reach views
 * through this class avoid repeated findViewById calls and get a failure at bind time instead of a
 * null later.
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

import com.mobile.pomelo.presentation.view.customViews.CustomWrapContentImageView;
import com.mobile.pomelo.ui.views.HorizontalScrollTable;
import com.mobile.pomelo.v1.presentation.R;

public final class LayoutIncludeSizeGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTypeCm;

  @NonNull
  public final TextView btnTypeIn;

  @NonNull
  public final ConstraintLayout clModelInfo;

  @NonNull
  public final LinearLayout clShowType;

  @NonNull
  public final CustomWrapContentImageView ivMeasurementLegend;

  @NonNull
  public final HorizontalScrollTable measurementTable;

  @NonNull
  public final TextView tvModelBustWaistHips;

  @NonNull
  public final TextView tvModelHeight;

  @NonNull
  public final TextView tvModelSize;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvPdpNewSizeGuideDetails;

  @NonNull
  public final TextView tvViewMeasurements;

  @NonNull
  public final TextView tvViewMeasurementsType;

  /**
   * Assigns each view unchanged; the null checks live in bind, not here.
   */
  public LayoutIncludeSizeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTypeCm, @NonNull TextView btnTypeIn,
      @NonNull ConstraintLayout clModelInfo, @NonNull LinearLayout clShowType,
      @NonNull CustomWrapContentImageView ivMeasurementLegend,
      @NonNull HorizontalScrollTable measurementTable, @NonNull TextView tvModelBustWaistHips,
      @NonNull TextView tvModelHeight, @NonNull TextView tvModelSize, @NonNull TextView tvModelTitle,
      @NonNull TextView tvPdpNewSizeGuideDetails, @NonNull TextView tvViewMeasurements,
      @NonNull TextView tvViewMeasurementsType) {
    this.rootView = rootView;
    this.btnTypeCm = btnTypeCm;
    this.btnTypeIn = btnTypeIn;
    this.clModelInfo = clModelInfo;
    this.clShowType = clShowType;
    this.ivMeasurementLegend = ivMeasurementLegend;
    this.measurementTable = measurementTable;
    this.tvModelBustWaistHips = tvModelBustWaistHips;
    this.tvModelHeight = tvModelHeight;
    this.tvModelSize = tvModelSize;
    this.tvModelTitle = tvModelTitle;
    this.tvPdpNewSizeGuideDetails = tvPdpNewSizeGuideDetails;
    this.tvViewMeasurements = tvViewMeasurements;
    this.tvViewMeasurementsType = tvViewMeasurementsType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeSizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncludeSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root rather than parent, so bind receives the
    // right view; parent still provides layout params, and the addView below requires it to be
    // non-null when attaching.
    View root = inflater.inflate(R.layout.layout_include_size_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncludeSizeGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all thirteen lookups one exit: any null breaks straight to the
    // throw, with id already holding the failed view's id.
    missingId: {
      id = R.ViewIds.btn_type_cm;
      TextView btnTypeCm = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeCm == null) {
        break missingId;
      }

      id = R.ViewIds.btn_type_in;
      TextView btnTypeIn = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeIn == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type, so a view with this id but a
      // different class would fail with ClassCastException rather than a missing-view error.
      id = R.ViewIds.cl_model_info;
      ConstraintLayout clModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clModelInfo == null) {
        break missingId;
      }

      // Despite its name this child is declared a LinearLayout, so the layout must use that type
      // under this id.
      id = R.ViewIds.cl_show_type;
      LinearLayout clShowType = ViewBindings.findChildViewById(rootView, id);
      if (clShowType == null) {
        break missingId;
      }

      // Custom view types are resolved the same way as platform widgets; the layout must declare
      // exactly these classes under these ids.
      id = R.ViewIds.iv_measurement_legend;
      CustomWrapContentImageView ivMeasurementLegend = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasurementLegend == null) {
        break missingId;
      }

      id = R.ViewIds.measurement_table;
      HorizontalScrollTable measurementTable = ViewBindings.findChildViewById(rootView, id);
      if (measurementTable == null) {
        break missingId;
      }

      id = R.ViewIds.tv_model_bust_waist_hips;
      TextView tvModelBustWaistHips = ViewBindings.findChildViewById(rootView, id);
      if (tvModelBustWaistHips == null) {
        break missingId;
      }

      id = R.ViewIds.tv_model_height;
      TextView tvModelHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvModelHeight == null) {
        break missingId;
      }

      id = R.ViewIds.tv_model_size;
      TextView tvModelSize = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSize == null) {
        break missingId;
      }

      id = R.ViewIds.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // Example: if the first ten lookups succeed and this one returns null, the throw reports
      // tv_pdp_new_size_guide_details and the last two views are never searched.
      id = R.ViewIds.tv_pdp_new_size_guide_details;
      TextView tvPdpNewSizeGuideDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpNewSizeGuideDetails == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view_measurements;
      TextView tvViewMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMeasurements == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view_measurements_type;
      TextView tvViewMeasurementsType = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMeasurementsType == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutIncludeSizeGuideBinding((ConstraintLayout) rootView, btnTypeCm, btnTypeIn,
          clModelInfo, clShowType, ivMeasurementLegend, measurementTable, tvModelBustWaistHips,
          tvModelHeight, tvModelSize, tvModelTitle, tvPdpNewSizeGuideDetails, tvViewMeasurements,
          tvViewMeasurementsType);
    }
    // Resolving id to its resource name gives a readable message naming the view missing from the
    // inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
