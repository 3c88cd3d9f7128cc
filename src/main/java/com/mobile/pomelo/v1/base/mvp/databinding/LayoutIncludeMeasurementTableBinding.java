/*
 * Binds the measurement-table layout, which is inflated directly into a caller-supplied parent
 * that then serves as the root. The binding exposes a horizontal scroller, a LinearLayout and a
 * TableLayout, and a shadow view. bind checks the four IDs in a fixed order and stops at the first
 * one that is absent.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.base.mvp.R;

public final class LayoutIncludeMeasurementTableBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final HorizontalScrollView nsListMeasurementData;

  @NonNull
  public final LinearLayout rvListMeasurement;

  @NonNull
  public final TableLayout rvListMeasurementData;

  @NonNull
  public final View tableShadow;

  public LayoutIncludeMeasurementTableBinding(@NonNull View rootView,
      @NonNull HorizontalScrollView nsListMeasurementData,
      @NonNull LinearLayout rvListMeasurement, @NonNull TableLayout rvListMeasurementData,
      @NonNull View tableShadow) {
    this.rootView = rootView;
    this.nsListMeasurementData = nsListMeasurementData;
    this.rvListMeasurement = rvListMeasurement;
    this.rvListMeasurementData = rvListMeasurementData;
    this.tableShadow = tableShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncludeMeasurementTableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first because the parent is needed both to receive the inflated content
    // and as the view that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is added to parent, and the view returned by inflate is ignored because the
    // parent is the root that bind searches.
    inflater.inflate(R.layout.layout_include_measurement_table, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutIncludeMeasurementTableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so after a break id holds the first missing one.
    // For example, if only table_shadow is absent, the first three lookups succeed and the message
    // names table_shadow.
    missingId: {
      id = R.id.ns_list_measurement_data;
      HorizontalScrollView nsListMeasurementData = ViewBindings.findChildViewById(rootView, id);
      if (nsListMeasurementData == null) {
        break missingId;
      }

      id = R.id.rv_list_measurement;
      LinearLayout rvListMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (rvListMeasurement == null) {
        break missingId;
      }

      id = R.id.rv_list_measurement_data;
      TableLayout rvListMeasurementData = ViewBindings.findChildViewById(rootView, id);
      if (rvListMeasurementData == null) {
        break missingId;
      }

      id = R.id.table_shadow;
      View tableShadow = ViewBindings.findChildViewById(rootView, id);
      if (tableShadow == null) {
        break missingId;
      }

      return new LayoutIncludeMeasurementTableBinding(rootView, nsListMeasurementData,
          rvListMeasurement, rvListMeasurementData, tableShadow);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
