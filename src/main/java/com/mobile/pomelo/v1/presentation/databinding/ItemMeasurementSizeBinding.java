/*
 * Binds the item_measurement_size layout: a ConstraintLayout with a size TextView and an included
 * item_data view, which gets its own ItemMeasurementDataBinding. bind finds item_data, binds it,
 * then finds tv_size, so a failure in the nested bind throws before tv_size is looked up.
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

public final class ItemMeasurementSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, giving access to the included description and position
   * TextViews.
   */
  @NonNull
  public final ItemMeasurementDataBinding itemData;

  @NonNull
  public final TextView tvSize;

  public ItemMeasurementSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMeasurementDataBinding itemData, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.itemData = itemData;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasurementSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasurementSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_measurement_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasurementSizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.item_data;
      // Typed as a plain View because only the nested binding needs its concrete type.
      View itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }
      // If item_data lacks tv_description or tv_position, this throws on its own, naming the
      // nested view's missing id; the exception is not caught here.
      ItemMeasurementDataBinding binditemData = ItemMeasurementDataBinding.bind(itemData);

      id = R.ViewIds.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemMeasurementSizeBinding((ConstraintLayout) rootView, binditemData, tvSize);
    }
    // If both item_data and tv_size are missing, id still holds item_data here, since the first
    // failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
