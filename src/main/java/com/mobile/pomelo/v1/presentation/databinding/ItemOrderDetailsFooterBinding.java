/*
 * Holds typed references to the views of the order details footer layout, so callers do not have
 * to look them up by id again. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own binding classes and then calls the constructor. A missing child stops
 * the lookup with an exception that names its resource.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemOrderDetailsFooterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top element must be one.
   */
  public final LinearLayout rootView;

  @NonNull
  public final IncludeCartCheckoutPaymentMethodBinding checkoutPaymentMethod;

  @NonNull
  public final View divPaymentMethod;

  @NonNull
  public final RecyclerView recyclerViewCosts;

  @NonNull
  public final TtbCommsNonReturnableBinding ttbCommsNonReturnableContainer;

  @NonNull
  public final TextView tvPaymentSummary;

  public ItemOrderDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeCartCheckoutPaymentMethodBinding checkoutPaymentMethod,
      @NonNull View divPaymentMethod, @NonNull RecyclerView recyclerViewCosts,
      @NonNull TtbCommsNonReturnableBinding ttbCommsNonReturnableContainer,
      @NonNull TextView tvPaymentSummary) {
    this.rootView = rootView;
    this.checkoutPaymentMethod = checkoutPaymentMethod;
    this.divPaymentMethod = divPaymentMethod;
    this.recyclerViewCosts = recyclerViewCosts;
    this.ttbCommsNonReturnableContainer = ttbCommsNonReturnableContainer;
    this.tvPaymentSummary = tvPaymentSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be turned into parameters for that parent,
    // while false keeps the parent untouched and makes inflate return the layout root; attaching,
    // when asked, is left to the addView below.
    View root = inflater.inflate(R.layout.item_order_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsFooterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if div_payment_method is absent, checkout_payment_method has already been found and
    // bound, the break leaves id at div_payment_method, and the exception message carries that
    // id's resource name.
    missingId: {
      id = R.ViewIds.checkout_payment_method;
      View checkoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethod == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a view missing inside the included layout, before
      // any later lookup here runs.
      IncludeCartCheckoutPaymentMethodBinding binding_checkoutPaymentMethod = IncludeCartCheckoutPaymentMethodBinding.bind(checkoutPaymentMethod);

      id = R.ViewIds.div_payment_method;
      View divPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (divPaymentMethod == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView_costs;
      RecyclerView recyclerViewCosts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCosts == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_comms_non_returnable_container;
      View ttbCommsNonReturnableContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttbCommsNonReturnableContainer == null) {
        break missingId;
      }
      TtbCommsNonReturnableBinding binding_ttbCommsNonReturnableContainer = TtbCommsNonReturnableBinding.bind(ttbCommsNonReturnableContainer);

      id = R.ViewIds.tvPaymentSummary;
      TextView tvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummary == null) {
        break missingId;
      }

      return new ItemOrderDetailsFooterBinding((LinearLayout) rootView, binding_checkoutPaymentMethod,
          divPaymentMethod, recyclerViewCosts, binding_ttbCommsNonReturnableContainer,
          tvPaymentSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
