/*
 * Binds the fragment_pickupable_orders layout: a CoordinatorLayout root holding a continue
 * control, an orders list, a message text and a toolbar. Each inflate overload inflates the layout
 * and passes its root to bind, which finds the four children by id in a fixed order and builds the
 * instance only when all are present. A missing child ends bind with an exception that names its
 * id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPickupableOrdersBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, set by casting the view passed to bind.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final RecyclerView listPickupableOrders;

  @NonNull
  public final TextView textPickupableOrdersMessage;

  @NonNull
  public final Toolbar toolbarPickupableOrders;

  public FragmentPickupableOrdersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonContinue, @NonNull RecyclerView listPickupableOrders,
      @NonNull TextView textPickupableOrdersMessage, @NonNull Toolbar toolbarPickupableOrders) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.listPickupableOrders = listPickupableOrders;
    this.textPickupableOrdersMessage = textPickupableOrdersMessage;
    this.toolbarPickupableOrders = toolbarPickupableOrders;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupableOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupableOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root the parent's layout params;
    // attaching, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_pickupable_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupableOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order button_continue, list_pickupable_orders,
      // text_pickupable_orders_message, toolbar_pickupable_orders, and id is updated before each
      // so a failure reports the right one.
      id = R.ViewIds.button_continue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.ViewIds.list_pickupable_orders;
      RecyclerView listPickupableOrders = ViewBindings.findChildViewById(rootView, id);
      if (listPickupableOrders == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickupable_orders_message;
      TextView textPickupableOrdersMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPickupableOrdersMessage == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_pickupable_orders;
      Toolbar toolbarPickupableOrders = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPickupableOrders == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast to CoordinatorLayout can still
      // fail here.
      return new FragmentPickupableOrdersBinding((CoordinatorLayout) rootView, buttonContinue,
          listPickupableOrders, textPickupableOrdersMessage, toolbarPickupableOrders);
    }
    // Converts the failing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
