/*
 * Keeps typed references to six views of one inflated layout with a ConstraintLayout root: five
 * text views and one image view. inflate turns the layout resource into a tree and passes it to
 * bind, which looks up all six IDs. bind then either builds the binding or throws, naming the
 * first absent ID.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutPaymentMethodHoolahBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangePaymentMethod;

  @NonNull
  public final ImageView ivHoolahIcon;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHoolahInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references with no checks; only bind guarantees that each one is non-null.
   */
  public LayoutPaymentMethodHoolahBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePaymentMethod, @NonNull ImageView ivHoolahIcon,
      @NonNull TextView tvHeader, @NonNull TextView tvHoolahInfo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.ivHoolahIcon = ivHoolahIcon;
    this.tvHeader = tvHeader;
    this.tvHoolahInfo = tvHoolahInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodHoolahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodHoolahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_method_hoolah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodHoolahBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its ID names the exception.
    int id;
    missingId: {
      // The six IDs are tried in alphabetical order, and each result is cast to its declared
      // class, so a view of another class under an ID throws ClassCastException rather than the
      // missing-view exception.
      id = R.ViewIds.btn_change_payment_method;
      TextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.ViewIds.iv_hoolah_icon;
      ImageView ivHoolahIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHoolahIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hoolah_info;
      TextView tvHoolahInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHoolahInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPaymentMethodHoolahBinding((ConstraintLayout) rootView,
          btnChangePaymentMethod, ivHoolahIcon, tvHeader, tvHoolahInfo, tvSubtitle, tvTitle);
    }
    // Example: if tv_subtitle is absent, the four lookups before it succeed, tv_title is never
    // tried, and the message carries the resource name of tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
