/*
 * Binds the profile order history layout, giving typed access to its children under a FrameLayout
 * root. These are a CoordinatorLayout container, a ViewFlipper, a VelocityControlRecyclerView, a
 * LinearLayout shimmer placeholder, a toolbar and its title, and an included empty-state section.
 * bind looks up each child by id in a fixed order. For the included section, it wraps the found
 * view in that section's own binding, so callers reach the empty-state views through
 * orderHistoryEmpty. Any missing child aborts with a NullPointerException naming its id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentProfileOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * A nested binding rather than a view. It wraps the view found under order_history_empty.
   */
  @NonNull
  public final IncludeProfileOrderHistoryNoItemsBinding orderHistoryEmpty;

  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final LinearLayout shimmerOrderHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentProfileOrderHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clContainer, @NonNull ViewFlipper flipper,
      @NonNull IncludeProfileOrderHistoryNoItemsBinding orderHistoryEmpty,
      @NonNull VelocityControlRecyclerView recyclerView,
      @NonNull LinearLayout shimmerOrderHistory, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flipper = flipper;
    this.orderHistoryEmpty = orderHistoryEmpty;
    this.recyclerView = recyclerView;
    this.shimmerOrderHistory = shimmerOrderHistory;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.ViewIds.order_history_empty;
      // Found as a plain View because it is only handed to the nested binding's bind.
      View orderHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryEmpty == null) {
        break missingId;
      }
      // Built immediately, before the recycler, shimmer and toolbar lookups. Any exception from
      // the nested bind therefore surfaces before those ids are checked.
      IncludeProfileOrderHistoryNoItemsBinding binding_orderHistoryEmpty = IncludeProfileOrderHistoryNoItemsBinding.bind(orderHistoryEmpty);

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_order_history;
      LinearLayout shimmerOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOrderHistory == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentProfileOrderHistoryBinding((FrameLayout) rootView, clContainer, flipper,
          binding_orderHistoryEmpty, recyclerView, shimmerOrderHistory, toolbar, toolbarTitle);
    }
    // The id reported is the last one assigned. For example, if flipper exists but
    // order_history_empty does not, the message names order_history_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
