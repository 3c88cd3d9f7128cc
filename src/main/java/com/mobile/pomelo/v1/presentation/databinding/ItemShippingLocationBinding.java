/*
 * Binds the views of the item_shipping_location layout to typed fields, including a radio button,
 * a container and three text views. inflate builds R.layout.item_shipping_location and then calls
 * bind, and bind can also wrap a tree that is already inflated. bind treats the root itself as the
 * container field, then looks up the other five children in order, throwing a NullPointerException
 * that names the first missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemShippingLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind fills it from the root and not
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clShippingLocationContainer;

  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final LinearLayout ttbDepositCommsContainer;

  @NonNull
  public final TextView tvShippingLocationNewCount;

  @NonNull
  public final TextView tvShippingLocationSubtitle;

  @NonNull
  public final TextView tvShippingLocationTitle;

  /**
   * bind passes rootView twice, once as the root and once as clShippingLocationContainer, so any
   * change made through either field shows on the same view.
   */
  public ItemShippingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShippingLocationContainer, @NonNull AppCompatRadioButton rb,
      @NonNull LinearLayout ttbDepositCommsContainer,
      @NonNull TextView tvShippingLocationNewCount,
      @NonNull TextView tvShippingLocationSubtitle,
      @NonNull TextView tvShippingLocationTitle) {
    this.rootView = rootView;
    this.clShippingLocationContainer = clShippingLocationContainer;
    this.rb = rb;
    this.ttbDepositCommsContainer = ttbDepositCommsContainer;
    this.tvShippingLocationNewCount = tvShippingLocationNewCount;
    this.tvShippingLocationSubtitle = tvShippingLocationSubtitle;
    this.tvShippingLocationTitle = tvShippingLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is also the object held in clShippingLocationContainer.
    return rootView;
  }

  @NonNull
  public static ItemShippingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by addView below, so root
    // remains the layout's top view.
    View root = inflater.inflate(R.layout.item_shipping_location, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, so it is taken by a cast and no lookup. It can never
      // trigger a break, but a root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout clShippingLocationContainer = (ConstraintLayout) rootView;

      // The first id that can fail is rb; for example, if rb is present but
      // ttb_deposit_comms_container is not, id holds the container's id at the break and the
      // message names it.
      id = R.ViewIds.rb;
      AppCompatRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_deposit_comms_container;
      LinearLayout ttbDepositCommsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttbDepositCommsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipping_location_new_count;
      TextView tvShippingLocationNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLocationNewCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipping_location_subtitle;
      TextView tvShippingLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLocationSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shipping_location_title;
      TextView tvShippingLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLocationTitle == null) {
        break missingId;
      }

      return new ItemShippingLocationBinding((ConstraintLayout) rootView,
          clShippingLocationContainer, rb, ttbDepositCommsContainer, tvShippingLocationNewCount,
          tvShippingLocationSubtitle, tvShippingLocationTitle);
    }
    // getResourceName converts the failing int id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
