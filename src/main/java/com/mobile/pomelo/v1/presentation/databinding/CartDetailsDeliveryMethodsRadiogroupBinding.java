/*
 * Binds the cart_details_delivery_methods_radiogroup layout: a RadioButton and three text views
 * beneath a ConstraintLayout root. inflate builds the tree, and bind resolves rb_delivery_name,
 * tv_delay, tv_delivery_cost and tv_delivery_name in that order. The instance is made only when
 * all four are found. Otherwise the first missing view is reported by resource name in a
 * NullPointerException.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class CartDetailsDeliveryMethodsRadiogroupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbDeliveryName;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvDeliveryName;

  public CartDetailsDeliveryMethodsRadiogroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbDeliveryName, @NonNull TextView tvDelay,
      @NonNull TextView tvDeliveryCost, @NonNull TextView tvDeliveryName) {
    this.rootView = rootView;
    this.rbDeliveryName = rbDeliveryName;
    this.tvDelay = tvDelay;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDeliveryName = tvDeliveryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDetailsDeliveryMethodsRadiogroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDetailsDeliveryMethodsRadiogroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The root is added to parent below, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.cart_details_delivery_methods_radiogroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDetailsDeliveryMethodsRadiogroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.rb_delivery_name;
      // The generic lookup types the result as RadioButton, so a view with this id but of another
      // class fails with a ClassCastException rather than returning null.
      RadioButton rbDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliveryName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delivery_cost;
      TextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      return new CartDetailsDeliveryMethodsRadiogroupBinding((ConstraintLayout) rootView,
          rbDeliveryName, tvDelay, tvDeliveryCost, tvDeliveryName);
    }
    // For example, if rb_delivery_name and tv_delay resolve but tv_delivery_cost does not, id
    // holds tv_delivery_cost and tv_delivery_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
