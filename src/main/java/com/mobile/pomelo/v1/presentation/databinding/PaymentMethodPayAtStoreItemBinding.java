/*
 * Gives typed access to the views of the payment_method_pay_at_store_item layout, whose root is a
 * ConstraintLayout holding an image, a radio button, a LinearLayout container and two text views.
 * Both inflate overloads build the tree and pass it to bind. bind finds each child by ID beneath
 * the root and creates the holder only once all five are present. Callers then use the public
 * final fields instead of repeated lookups.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodPayAtStoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPayAtStore;

  @NonNull
  public final AppCompatRadioButton rbPayAtStore;

  @NonNull
  public final LinearLayout ttbCommsDepositContainer;

  @NonNull
  public final TextView tvDescriptionPayAtStore;

  @NonNull
  public final TextView tvNamePayAtStore;

  public PaymentMethodPayAtStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPayAtStore, @NonNull AppCompatRadioButton rbPayAtStore,
      @NonNull LinearLayout ttbCommsDepositContainer, @NonNull TextView tvDescriptionPayAtStore,
      @NonNull TextView tvNamePayAtStore) {
    this.rootView = rootView;
    this.ivPayAtStore = ivPayAtStore;
    this.rbPayAtStore = rbPayAtStore;
    this.ttbCommsDepositContainer = ttbCommsDepositContainer;
    this.tvDescriptionPayAtStore = tvDescriptionPayAtStore;
    this.tvNamePayAtStore = tvNamePayAtStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodPayAtStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params, so use
    // the three-argument form when the view will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPayAtStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done below with addView, so bind
    // always gets the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.payment_method_pay_at_store_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPayAtStoreItemBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.iv_pay_at_store;
      ImageView ivPayAtStore = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAtStore == null) {
        break missingId;
      }

      id = R.ViewIds.rb_pay_at_store;
      AppCompatRadioButton rbPayAtStore = ViewBindings.findChildViewById(rootView, id);
      if (rbPayAtStore == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_comms_deposit_container;
      LinearLayout ttbCommsDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttbCommsDepositContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description_pay_at_store;
      TextView tvDescriptionPayAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPayAtStore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_pay_at_store;
      TextView tvNamePayAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePayAtStore == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PaymentMethodPayAtStoreItemBinding((ConstraintLayout) rootView, ivPayAtStore,
          rbPayAtStore, ttbCommsDepositContainer, tvDescriptionPayAtStore, tvNamePayAtStore);
    }
    // id still holds the ID that failed: if the radio button is absent, the block exits right
    // after rb_pay_at_store is tried, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
