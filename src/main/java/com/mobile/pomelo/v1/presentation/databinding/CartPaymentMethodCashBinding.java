/*
 * Binds the cart_payment_method_cash layout: an image and two text views beneath a
 * ConstraintLayout root. bind looks up iv, tv_name_cod and tv_title in that order and, once all
 * three are found, casts the root and builds the instance. The first missing view is reported by
 * resource name in a NullPointerException. Either inflate overload passes the inflated root to
 * bind.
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

public final class CartPaymentMethodCashBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNameCod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Unlike the field order, the root comes last in this parameter list, so callers must pass the
   * three children first.
   */
  public CartPaymentMethodCashBinding(@NonNull ImageView iv, @NonNull TextView tvNameCod,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNameCod = tvNameCod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPaymentMethodCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPaymentMethodCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. The attach happens below and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_payment_method_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPaymentMethodCashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_cod;
      TextView tvNameCod = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCod == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CartPaymentMethodCashBinding(iv, tvNameCod, tvTitle, (ConstraintLayout) rootView);
    }
    // For example, if iv is found but tv_name_cod is not, id holds tv_name_cod at the break and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
