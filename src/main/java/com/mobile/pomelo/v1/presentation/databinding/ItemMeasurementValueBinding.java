/*
 * Binds the item_measurement_value layout, a ConstraintLayout holding a value TextView and an
 * included item_data view wrapped in ItemMeasurementDataBinding. bind follows the same lookup
 * order as ItemMeasurementSizeBinding: item_data is found and bound before tv_value is searched.
 * Any failure throws an exception naming the id involved.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemMeasurementValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemMeasurementDataBinding itemData;

  @NonNull
  public final TextView tvValue;

  public ItemMeasurementValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMeasurementDataBinding itemData, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasurementValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasurementValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so bind always receives the inflated root itself;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_measurement_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasurementValueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.item_data;
      View itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }
      // Hands checking of the included view to the nested bind; its own NullPointerException,
      // naming tv_description or tv_position, propagates from here.
      ItemMeasurementDataBinding binditemData = ItemMeasurementDataBinding.bind(itemData);

      id = R.ViewIds.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemMeasurementValueBinding((ConstraintLayout) rootView, binditemData, tvValue);
    }
    // For instance, with item_data complete but tv_value absent, id holds tv_value and the message
    // names the entry ending in :id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
