/*
 * Binds the order history details layout to typed view references, so callers reach its views
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands the
 * root to bind, or call bind on a root they already have. bind checks every required view and
 * throws if any is absent, so a binding that is returned has all fields set. The root is itself
 * the container, so rootView and clContainer point at the same CoordinatorLayout. The nested
 * loading include is wrapped in its own IncludeLoadingBinding.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentOrderHistoryDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also passes this view as clContainer,
   * so both fields reference one object.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imageStickyBottomClose;

  @NonNull
  public final RelativeLayout layoutStickyBottomMessage;

  /**
   * Binding for the included loading layout, built by IncludeLoadingBinding.bind from the view
   * found under the loading id rather than held as a raw view.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerOrderDetails;

  @NonNull
  public final TextView textStickyBottomMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tryOnPeriodWarningText;

  @NonNull
  public final LinearLayout tryOnPeriodWarningTextLayout;

  public FragmentOrderHistoryDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView btnChat, @NonNull CoordinatorLayout clContainer,
      @NonNull LinearLayout footer, @NonNull ImageView imageStickyBottomClose,
      @NonNull RelativeLayout layoutStickyBottomMessage, @NonNull IncludeLoadingBinding loading,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerOrderDetails,
      @NonNull TextView textStickyBottomMessage, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tryOnPeriodWarningText,
      @NonNull LinearLayout tryOnPeriodWarningTextLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnChat = btnChat;
    this.clContainer = clContainer;
    this.footer = footer;
    this.imageStickyBottomClose = imageStickyBottomClose;
    this.layoutStickyBottomMessage = layoutStickyBottomMessage;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.shimmerOrderDetails = shimmerOrderDetails;
    this.textStickyBottomMessage = textStickyBottomMessage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tryOnPeriodWarningText = tryOnPeriodWarningText;
    this.tryOnPeriodWarningTextLayout = tryOnPeriodWarningTextLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root takes no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root's layout
    // params can come from it, and any attach happens by hand below.
    View root = inflater.inflate(R.layout.fragment_order_history_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    // Before each lookup, id is set to that view's resource id, so after a break it names exactly
    // the view that was missing. Lookups run in the order below and stop at the first gap, so only
    // one missing view is ever reported.
    missingId: {
      id = R.ViewIds.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      // There is no lookup for the container: the root view is the container and is cast directly.
      // A root that is not a CoordinatorLayout fails here with ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.image_sticky_bottom_close;
      ImageView imageStickyBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (imageStickyBottomClose == null) {
        break missingId;
      }

      id = R.ViewIds.layout_sticky_bottom_message;
      RelativeLayout layoutStickyBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyBottomMessage == null) {
        break missingId;
      }

      // The loading id marks an included layout; its root is found as a plain View first so the
      // null check can report it under this id.
      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only once the included view exists, so IncludeLoadingBinding.bind never receives
      // null from here.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_order_details;
      ShimmerFrameLayout shimmerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOrderDetails == null) {
        break missingId;
      }

      id = R.ViewIds.text_sticky_bottom_message;
      TextView textStickyBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (textStickyBottomMessage == null) {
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

      id = R.ViewIds.try_on_period_warning_text;
      TextView tryOnPeriodWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tryOnPeriodWarningText == null) {
        break missingId;
      }

      id = R.ViewIds.try_on_period_warning_text_layout;
      LinearLayout tryOnPeriodWarningTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryOnPeriodWarningTextLayout == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again for the rootView parameter, the same object
      // already passed as clContainer.
      return new FragmentOrderHistoryDetailsBinding((CoordinatorLayout) rootView, btnAction,
          btnChat, clContainer, footer, imageStickyBottomClose, layoutStickyBottomMessage,
          binding_loading, recyclerView, shimmerOrderDetails, textStickyBottomMessage, toolbar,
          toolbarTitle, tryOnPeriodWarningText, tryOnPeriodWarningTextLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so an absent footer is reported by the footer resource name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull result of bind true for every binding
    // that comes back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
