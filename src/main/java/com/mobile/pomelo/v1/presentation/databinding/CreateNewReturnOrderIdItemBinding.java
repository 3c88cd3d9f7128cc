/*
 * Wraps a single order-number row. inflate builds the row from create_new_return_order_id_item and
 * passes it to bind, which finds the one required TextView under the root. Callers then read
 * tvOrderNumber directly instead of searching the view tree.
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

public final class CreateNewReturnOrderIdItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Only stores views that were already found and does no checking, so callers normally go through
   * bind.
   */
  public CreateNewReturnOrderIdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewReturnOrderIdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewReturnOrderIdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from
    // parent, while attaching happens separately below.
    @NonNull View root = inflater.inflate(R.layout.create_new_return_order_id_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewReturnOrderIdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CreateNewReturnOrderIdItemBinding((ConstraintLayout) rootView, tvOrderNumber);
    }
    // Reached only through a break, so id still holds tv_order_number, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
