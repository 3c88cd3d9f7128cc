/*
 * Connects the return-confirmation layout to typed view references through the same
 * inflate-then-bind path. bind looks up seven child views under a FrameLayout root and wraps one
 * of them in a nested binding. It returns them together or throws naming the first missing id. The
 * nested binding is built before the remaining lookups, so the result exposes both this layout's
 * views and that binding.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentReturnConfirmationBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout, so this layout's top element must be a
   * FrameLayout.
   */
  public final FrameLayout rootView;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CoordinatorLayout clContainer;

  /**
   * Not a view but a second binding, created in bind from the third view it looks up; that
   * section's views are reached through it.
   */
  @NonNull
  public final IncludeReturnSubmittedPomeloPickupNudgingBinding layoutPomeloPickupNudging;

  @NonNull
  public final LinearLayout llDropoffsContainer;

  @NonNull
  public final RecyclerView rvReturnForms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentReturnConfirmationBinding(FrameLayout rootView, CartBadgeView cartBadge,
      CoordinatorLayout clContainer,
      IncludeReturnSubmittedPomeloPickupNudgingBinding layoutPomeloPickupNudging,
      LinearLayout llDropoffsContainer, RecyclerView rvReturnForms, Toolbar toolbar,
      TextView toolbarTitle) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.clContainer = clContainer;
    this.layoutPomeloPickupNudging = layoutPomeloPickupNudging;
    this.llDropoffsContainer = llDropoffsContainer;
    this.rvReturnForms = rvReturnForms;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's own root rather than the parent; a
    // given parent only supplies layout params, and addView below attaches on request.
    View root = inflater.inflate(R.layout.fragment_return_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and a null result breaks out of this block with it unchanged,
    // so the message names the first absent view; e.g. a missing cl_container is reported even if
    // toolbar is missing too.
    missingId: {
      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.layout_pomelo_pickup_nudging;
      // Looked up as a plain View because its only use is as the root passed to the nested
      // binding's bind.
      View layoutPomeloPickupNudging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPomeloPickupNudging == null) {
        break missingId;
      }
      // This nested bind runs before ll_dropoffs_container is checked, so anything it throws
      // surfaces ahead of the later lookups here; being another method, it cannot change id.
      IncludeReturnSubmittedPomeloPickupNudgingBinding binding_layoutPomeloPickupNudging = IncludeReturnSubmittedPomeloPickupNudgingBinding.bind(layoutPomeloPickupNudging);

      id = R.ViewIds.ll_dropoffs_container;
      LinearLayout llDropoffsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDropoffsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.rv_return_forms;
      RecyclerView rvReturnForms = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnForms == null) {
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

      // Passes the nested binding, not the raw view, into the layoutPomeloPickupNudging slot.
      return new FragmentReturnConfirmationBinding((FrameLayout) rootView, cartBadge, clContainer,
          binding_layoutPomeloPickupNudging, llDropoffsContainer, rvReturnForms, toolbar,
          toolbarTitle);
    }
    // Only reached through a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
