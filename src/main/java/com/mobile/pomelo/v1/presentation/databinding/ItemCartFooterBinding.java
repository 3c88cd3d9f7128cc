/*
 * Wraps the cart footer layout: inflate builds the view tree from R.layout.item_cart_footer,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the seven required
 * child views by ID and stores them in final fields. Callers then reach the footer's sub-layouts
 * through those fields and through getRoot. bind either returns a binding with every child present
 * or throws NullPointerException naming the first ID that was not found, so a partly filled
 * binding is never returned.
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

import com.mobile.pomelo.presentation.view.controllers.cart.CartAddVoucherLayout;
import com.mobile.pomelo.presentation.view.controllers.cart.CartLoyaltyLayout;
import com.mobile.pomelo.presentation.view.controllers.cart.CartStoreCreditLayout;
import com.mobile.pomelo.presentation.view.controllers.cart.CartSummaryLayout;
import com.mobile.pomelo.presentation.view.controllers.cart.CartVoucherLayout;
import com.mobile.pomelo.ui.screens.cart.CartJustForYouLayout;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Holds direct references to the footer's children so callers need not repeat view lookups; every
 * field is set once in the constructor.
 */
public final class ItemCartFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CartSummaryLayout footerCartSummary;

  @NonNull
  public final CartAddVoucherLayout layoutAddVoucher;

  @NonNull
  public final CartLoyaltyLayout layoutCartLoyalty;

  @NonNull
  public final CartJustForYouLayout layoutCartOneSizeRecommendation;

  @NonNull
  public final CartStoreCreditLayout layoutCartStoreCredit;

  @NonNull
  public final CartVoucherLayout layoutCartVoucher;

  /**
   * Holds a nested binding for the included container rather than the raw view, so that layout's
   * own views are reached through this object.
   */
  @NonNull
  public final TtbCommsNonReturnableBinding ttbCommsNonReturnableContainer;

  public ItemCartFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CartSummaryLayout footerCartSummary, @NonNull CartAddVoucherLayout layoutAddVoucher,
      @NonNull CartLoyaltyLayout layoutCartLoyalty,
      @NonNull CartJustForYouLayout layoutCartOneSizeRecommendation,
      @NonNull CartStoreCreditLayout layoutCartStoreCredit,
      @NonNull CartVoucherLayout layoutCartVoucher,
      @NonNull TtbCommsNonReturnableBinding ttbCommsNonReturnableContainer) {
    this.rootView = rootView;
    this.footerCartSummary = footerCartSummary;
    this.layoutAddVoucher = layoutAddVoucher;
    this.layoutCartLoyalty = layoutCartLoyalty;
    this.layoutCartOneSizeRecommendation = layoutCartOneSizeRecommendation;
    this.layoutCartStoreCredit = layoutCartStoreCredit;
    this.layoutCartVoucher = layoutCartVoucher;
    this.ttbCommsNonReturnableContainer = ttbCommsNonReturnableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches, and bind needs the layout's own root; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_cart_footer, parent, false);
    if (attachToParent) {
      // parent must be non-null here; calling with attachToParent true and a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartFooterBinding bind(@NonNull View rootView) {
    // id always holds the ID looked up last, so when a lookup fails and control leaves the block,
    // the message below names exactly that view.
    int id;
    // A lookup that returns null breaks out of this block, skipping the return and falling through
    // to the throw; lookups run in order, so only the first missing ID is reported. For example,
    // if layout_cart_loyalty is absent, the summary and add-voucher views are found, id is left at
    // R.ViewIds.layout_cart_loyalty, and the exception names that resource.
    missingId: {
      id = R.ViewIds.footer_cart_summary;
      CartSummaryLayout footerCartSummary = ViewBindings.findChildViewById(rootView, id);
      if (footerCartSummary == null) {
        break missingId;
      }

      id = R.ViewIds.layout_add_voucher;
      CartAddVoucherLayout layoutAddVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddVoucher == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cart_loyalty;
      CartLoyaltyLayout layoutCartLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartLoyalty == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cart_one_size_recommendation;
      CartJustForYouLayout layoutCartOneSizeRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartOneSizeRecommendation == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cart_store_credit;
      CartStoreCreditLayout layoutCartStoreCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartStoreCredit == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cart_voucher;
      CartVoucherLayout layoutCartVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartVoucher == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_comms_non_returnable_container;
      View ttbCommsNonReturnableContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttbCommsNonReturnableContainer == null) {
        break missingId;
      }
      // Wraps the found container in TtbCommsNonReturnableBinding, so the field exposes that
      // layout's views rather than a plain View.
      TtbCommsNonReturnableBinding binding_ttbCommsNonReturnableContainer = TtbCommsNonReturnableBinding.bind(ttbCommsNonReturnableContainer);

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // another type.
      return new ItemCartFooterBinding((LinearLayout) rootView, footerCartSummary,
          layoutAddVoucher, layoutCartLoyalty, layoutCartOneSizeRecommendation,
          layoutCartStoreCredit, layoutCartVoucher, binding_ttbCommsNonReturnableContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
