/*
 * Binds the payment_method_failure_cash_item layout to an object with final references to its
 * RelativeLayout root and its two children, iv and tvNamePayAtStore. inflate creates the views and
 * hands the root to bind. bind looks up both children by id and either returns the binding or
 * throws with the name of the first id not found.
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

public final class PaymentMethodFailureCashItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNamePayAtStore;

  public PaymentMethodFailureCashItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNamePayAtStore) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNamePayAtStore = tvNamePayAtStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodFailureCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodFailureCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root, which bind needs. A
    // requested attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_failure_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodFailureCashItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_pay_at_store;
      TextView tvNamePayAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePayAtStore == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root is of any other
      // type.
      return new PaymentMethodFailureCashItemBinding((RelativeLayout) rootView, iv,
          tvNamePayAtStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
