/*
 * Binds the refund summary screen, rooted at a FrameLayout, to typed fields: headers, a message, a
 * divider, a scroll view, a recycler view, a submit button, a cart badge and a toolbar. inflate
 * builds the tree from the layout and passes it to bind; bind can also be called directly on an
 * existing tree. bind looks up twelve required children in a fixed order and wraps the two
 * included layouts in their own binding classes. It builds the instance only when all of them are
 * found, and otherwise throws an exception naming the first missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentRefundSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView blackMessage;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CartBadgeView cartBadge;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView itemHeader;

  /**
   * Binding of the included loading layout, created from the view found under the loading id.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final TextView refundHeader;

  /**
   * Binding of the included refund summary layout; the views inside that layout are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final IncludeRefundSummaryBinding refundSummaryLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assigns the arguments without checks; bind only calls it after every lookup has returned a
   * non-null view.
   */
  public FragmentRefundSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView blackMessage, @NonNull Button btnSubmit, @NonNull CartBadgeView cartBadge,
      @NonNull View divider, @NonNull TextView itemHeader, @NonNull IncludeLoadingBinding loading,
      @NonNull VelocityControlRecyclerView recyclerView, @NonNull TextView refundHeader,
      @NonNull IncludeRefundSummaryBinding refundSummaryLayout, @NonNull ScrollView scrollview,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.blackMessage = blackMessage;
    this.btnSubmit = btnSubmit;
    this.cartBadge = cartBadge;
    this.divider = divider;
    this.itemHeader = itemHeader;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refundHeader = refundHeader;
    this.refundSummaryLayout = refundSummaryLayout;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the root's layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_refund_summary, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so a null result breaks out with id naming
   * that view. For example, if refund_header is absent, the first seven lookups succeed, the rest
   * are skipped, and the message names refund_header.
   */
  @NonNull
  public static FragmentRefundSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.black_message;
      TextView blackMessage = ViewBindings.findChildViewById(rootView, id);
      if (blackMessage == null) {
        break missingId;
      }

      id = R.ViewIds.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.ViewIds.cart_badge;
      CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.item_header;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The found view is handed to IncludeLoadingBinding.bind, which does its own lookups inside
      // the included layout.
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.refund_header;
      TextView refundHeader = ViewBindings.findChildViewById(rootView, id);
      if (refundHeader == null) {
        break missingId;
      }

      id = R.ViewIds.refund_summary_layout;
      View refundSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundSummaryLayout == null) {
        break missingId;
      }
      // Same wrapping as loading: the included view is bound by IncludeRefundSummaryBinding before
      // the remaining lookups continue.
      IncludeRefundSummaryBinding refundSummaryLayoutBinding = IncludeRefundSummaryBinding.bind(refundSummaryLayout);

      id = R.ViewIds.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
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

      // Reached only after all twelve lookups succeed; the root is cast to FrameLayout here, so a
      // root of another type throws ClassCastException rather than the missing-view exception.
      return new FragmentRefundSummaryBinding((FrameLayout) rootView, blackMessage, btnSubmit,
          cartBadge, divider, itemHeader, loadingBinding, recyclerView, refundHeader,
          refundSummaryLayoutBinding, scrollview, toolbar, toolbarTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
