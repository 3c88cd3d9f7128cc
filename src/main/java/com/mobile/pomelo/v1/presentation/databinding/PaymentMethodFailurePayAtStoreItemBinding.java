/*
 * Binds the payment_method_failure_pay_at_store_item layout to an object holding its
 * RelativeLayout root and the single text view tvNameCod. inflate builds the view tree and passes
 * its root to bind, which must find that one child or throw.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodFailurePayAtStoreItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvNameCod;

  public PaymentMethodFailurePayAtStoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNameCod) {
    this.rootView = rootView;
    this.tvNameCod = tvNameCod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodFailurePayAtStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // view later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFailurePayAtStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. Attaching is done separately below and fails with
    // NullPointerException if it is requested with a null parent.
    View root = inflater.inflate(R.layout.payment_method_failure_pay_at_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodFailurePayAtStoreItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // With only one lookup, a failure here always reports tv_name_cod, in the form
    // package:id/tv_name_cod.
    missingId: {
      id = R.ViewIds.tv_name_cod;
      TextView tvNameCod = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCod == null) {
        break missingId;
      }

      return new PaymentMethodFailurePayAtStoreItemBinding((RelativeLayout) rootView, tvNameCod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
