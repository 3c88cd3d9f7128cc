/*
 * Wraps an inflated payment item layout and exposes its root ConstraintLayout and six children:
 * one image view, one radio button and four text views. Views come in either through inflate,
 * which inflates the layout and calls bind, or through bind alone on an existing view tree. bind
 * checks the children in field order and stops at the first absent one, so a layout that matches
 * only partly never yields a binding.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodHoolahItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHoolah;

  @NonNull
  public final AppCompatRadioButton rbHoolah;

  @NonNull
  public final TextView tvDescriptionHoolah;

  @NonNull
  public final TextView tvHoolahInfo;

  @NonNull
  public final TextView tvNamePayByHoolah;

  @NonNull
  public final TextView tvNewBadge;

  public PaymentMethodHoolahItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHoolah, @NonNull AppCompatRadioButton rbHoolah,
      @NonNull TextView tvDescriptionHoolah, @NonNull TextView tvHoolahInfo,
      @NonNull TextView tvNamePayByHoolah, @NonNull TextView tvNewBadge) {
    this.rootView = rootView;
    this.ivHoolah = ivHoolah;
    this.rbHoolah = rbHoolah;
    this.tvDescriptionHoolah = tvDescriptionHoolah;
    this.tvHoolahInfo = tvHoolahInfo;
    this.tvNamePayByHoolah = tvNamePayByHoolah;
    this.tvNewBadge = tvNewBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodHoolahItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodHoolahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams. Attaching, if asked for, happens next
    // through addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.payment_method_hoolah_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodHoolahItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // For example, if only tv_new_badge is absent, five lookups succeed, the sixth breaks out with
    // id equal to tv_new_badge, and the exception names that id.
    missingId: {
      id = R.ViewIds.iv_hoolah;
      ImageView ivHoolah = ViewBindings.findChildViewById(rootView, id);
      if (ivHoolah == null) {
        break missingId;
      }

      id = R.ViewIds.rb_hoolah;
      // findChildViewById is generic, so if the view with this id is not an AppCompatRadioButton,
      // the assignment throws ClassCastException instead of breaking out.
      AppCompatRadioButton rbHoolah = ViewBindings.findChildViewById(rootView, id);
      if (rbHoolah == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description_hoolah;
      TextView tvDescriptionHoolah = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionHoolah == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hoolah_info;
      TextView tvHoolahInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHoolahInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_pay_by_hoolah;
      TextView tvNamePayByHoolah = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePayByHoolah == null) {
        break missingId;
      }

      id = R.ViewIds.tv_new_badge;
      TextView tvNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBadge == null) {
        break missingId;
      }

      return new PaymentMethodHoolahItemBinding((ConstraintLayout) rootView, ivHoolah, rbHoolah,
          tvDescriptionHoolah, tvHoolahInfo, tvNamePayByHoolah, tvNewBadge);
    }
    // This name lookup runs only on the failure path, after a break has left the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
