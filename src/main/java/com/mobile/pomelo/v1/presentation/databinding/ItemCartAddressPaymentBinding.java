/*
 * Binds the cart address-and-payment row, a LinearLayout root containing a CartAddressLayout and a
 * CartPaymentLayout. inflate produces the root, and bind resolves both custom views by id in that
 * order. The binding is created only when both exist; otherwise bind throws with the missing
 * view's resource name.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.controllers.cart.CartAddressLayout;
import com.mobile.pomelo.presentation.view.controllers.cart.CartPaymentLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemCartAddressPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartAddressLayout layoutCartAddress;

  @NonNull
  public final CartPaymentLayout layoutCartPayment;

  public ItemCartAddressPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CartAddressLayout layoutCartAddress, @NonNull CartPaymentLayout layoutCartPayment) {
    this.rootView = rootView;
    this.layoutCartAddress = layoutCartAddress;
    this.layoutCartPayment = layoutCartPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartAddressPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartAddressPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent, if any, only provides layout params; the row is attached by the addView below
    // when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_address_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartAddressPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block exits to the throw on the first null lookup, so a binding is built only
    // when both sections were found.
    missingId: {
      id = R.ViewIds.layout_cart_address;
      CartAddressLayout layoutCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartAddress == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cart_payment;
      // Assigning to CartPaymentLayout casts the lookup result, so a different view class with
      // this id throws ClassCastException instead of breaking out.
      CartPaymentLayout layoutCartPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartPayment == null) {
        break missingId;
      }

      return new ItemCartAddressPaymentBinding((LinearLayout) rootView, layoutCartAddress,
          layoutCartPayment);
    }
    // Turns id, last set by the failed lookup, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
