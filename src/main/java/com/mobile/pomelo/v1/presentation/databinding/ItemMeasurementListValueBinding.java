/*
 * Wraps the item_measurement_list_value layout, a ConstraintLayout root around one RecyclerView.
 * inflate builds the tree and passes it to bind, which finds the list by id and either returns the
 * holder or throws naming the missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemMeasurementListValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListValue;

  public ItemMeasurementListValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListValue) {
    this.rootView = rootView;
    this.rvListValue = rvListValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasurementListValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasurementListValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent shapes the root's layout params; the root is attached only by the
    // addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_measurement_list_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasurementListValueBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.rv_list_value;
      // A null result means no view under rootView has rv_list_value, and control leaves the block
      // for the error path.
      RecyclerView rvListValue = ViewBindings.findChildViewById(rootView, id);
      if (rvListValue == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root of the layout is not a ConstraintLayout.
      return new ItemMeasurementListValueBinding((ConstraintLayout) rootView, rvListValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
