/*
 * Gives typed access to an inflated item layout: its root, one image view and one text view.
 * Callers either use inflate, which creates the views and then runs bind on the new root, or call
 * bind directly on a view tree that already exists. bind looks up the image first and the text
 * second, so when both are absent only the image id is reported.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * Binding for payment_method_failure_solvilix_internet_banking_item. Both children must exist, and
 * the root must be a RelativeLayout.
 */
public final class PaymentMethodFailureSolvilixInternetBankingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSolvilixInternetBankFailure;

  @NonNull
  public final TextView tvNameSolvilixInternetBankFailure;

  public PaymentMethodFailureSolvilixInternetBankingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSolvilixInternetBankFailure,
      @NonNull TextView tvNameSolvilixInternetBankFailure) {
    this.rootView = rootView;
    this.ivSolvilixInternetBankFailure = ivSolvilixInternetBankFailure;
    this.tvNameSolvilixInternetBankFailure = tvNameSolvilixInternetBankFailure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodFailureSolvilixInternetBankingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFailureSolvilixInternetBankingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make LayoutParams of the parent's type even though
    // nothing is attached yet. attachToRoot stays false, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.payment_method_failure_solvilix_internet_banking_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodFailureSolvilixInternetBankingItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // If the image view is missing, the text lookup never runs and id still holds the image view's
    // id, which is the name the exception reports.
    missingId: {
      id = R.ViewIds.iv_solvilix_internet_bank_failure;
      ImageView ivSolvilixInternetBankFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivSolvilixInternetBankFailure == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_solvilix_internet_bank_failure;
      TextView tvNameSolvilixInternetBankFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSolvilixInternetBankFailure == null) {
        break missingId;
      }

      return new PaymentMethodFailureSolvilixInternetBankingItemBinding((RelativeLayout) rootView,
          ivSolvilixInternetBankFailure, tvNameSolvilixInternetBankFailure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
