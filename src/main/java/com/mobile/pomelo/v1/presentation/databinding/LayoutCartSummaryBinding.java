/*
 * Holds typed references to the views of the cart summary layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by its resource id in a fixed order and builds the nested binding for the
 * included layout_tandcapply view. Only after all of that does it call the constructor with every
 * reference. If a child is missing, no binding is returned and the exception names the first id
 * that failed; the stored references are final and never change after construction.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each view field
 * points into the single hierarchy under rootView.
 */
public final class LayoutCartSummaryBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field below is looked up once in bind and assigned in the constructor, so it keeps
   * pointing at the same view object for the life of this binding; a re-inflated layout needs a
   * new binding.
   */
  @NonNull
  public final LinearLayout layoutShowReturnPolicy;

  /**
   * Not a View but the binding of the included layout, built in bind from the view with id
   * layout_tandcapply; that layout's children are reached through this object.
   */
  @NonNull
  public final ShowPolicyCoachMarkLayoutBinding layoutTandcapply;

  @NonNull
  public final LinearLayout llDiscountSummary;

  @NonNull
  public final ConstraintLayout llPayWithHoolah;

  @NonNull
  public final LinearLayout llRebateCreditSummary;

  @NonNull
  public final LinearLayout llStoreCreditSummary;

  @NonNull
  public final RelativeLayout rlShippingValueContainer;

  @NonNull
  public final TextView ttbPayAtStoreDeposit;

  @NonNull
  public final ConstraintLayout ttbPayAtStoreDepositContainer;

  @NonNull
  public final TextView ttbPayAtStoreDepositValue;

  @NonNull
  public final TextView tvAllAcceptedDiscount;

  @NonNull
  public final ConstraintLayout tvAllAcceptedDiscountContainer;

  @NonNull
  public final TextView tvAllAcceptedDiscountSubtitle;

  @NonNull
  public final TextView tvAllAcceptedDiscountValue;

  @NonNull
  public final TextView tvPayWithDescription;

  @NonNull
  public final TextView tvPayWithTitle;

  @NonNull
  public final TextView tvShippingCost;

  @NonNull
  public final TextView tvShippingTitle;

  @NonNull
  public final TextView tvShowReturnPolicy;

  @NonNull
  public final TextView tvShowReturnPolicyDetail;

  @NonNull
  public final TextView tvSubtotalTitle;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvSummaryDiscountTitle;

  @NonNull
  public final TextView tvSummaryDiscountValue;

  @NonNull
  public final TextView tvSummaryRebateCreditTitle;

  @NonNull
  public final TextView tvSummaryRebateCreditValue;

  @NonNull
  public final TextView tvSummaryStoreCreditTitle;

  @NonNull
  public final TextView tvSummaryStoreCreditValue;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final ConstraintLayout tvTitleTotalLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTtbDeposit;

  @NonNull
  public final ConstraintLayout tvTtbDepositContainer;

  @NonNull
  public final TextView tvTtbDepositValue;

  public LayoutCartSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutShowReturnPolicy,
      @NonNull ShowPolicyCoachMarkLayoutBinding layoutTandcapply,
      @NonNull LinearLayout llDiscountSummary, @NonNull ConstraintLayout llPayWithHoolah,
      @NonNull LinearLayout llRebateCreditSummary, @NonNull LinearLayout llStoreCreditSummary,
      @NonNull RelativeLayout rlShippingValueContainer, @NonNull TextView ttbPayAtStoreDeposit,
      @NonNull ConstraintLayout ttbPayAtStoreDepositContainer,
      @NonNull TextView ttbPayAtStoreDepositValue, @NonNull TextView tvAllAcceptedDiscount,
      @NonNull ConstraintLayout tvAllAcceptedDiscountContainer,
      @NonNull TextView tvAllAcceptedDiscountSubtitle,
      @NonNull TextView tvAllAcceptedDiscountValue, @NonNull TextView tvPayWithDescription,
      @NonNull TextView tvPayWithTitle, @NonNull TextView tvShippingCost,
      @NonNull TextView tvShippingTitle, @NonNull TextView tvShowReturnPolicy,
      @NonNull TextView tvShowReturnPolicyDetail, @NonNull TextView tvSubtotalTitle,
      @NonNull TextView tvSubtotalValue, @NonNull TextView tvSummaryDiscountTitle,
      @NonNull TextView tvSummaryDiscountValue, @NonNull TextView tvSummaryRebateCreditTitle,
      @NonNull TextView tvSummaryRebateCreditValue, @NonNull TextView tvSummaryStoreCreditTitle,
      @NonNull TextView tvSummaryStoreCreditValue, @NonNull TextView tvTitleTotal,
      @NonNull ConstraintLayout tvTitleTotalLayout, @NonNull TextView tvTotal,
      @NonNull TextView tvTtbDeposit, @NonNull ConstraintLayout tvTtbDepositContainer,
      @NonNull TextView tvTtbDepositValue) {
    this.rootView = rootView;
    this.layoutShowReturnPolicy = layoutShowReturnPolicy;
    this.layoutTandcapply = layoutTandcapply;
    this.llDiscountSummary = llDiscountSummary;
    this.llPayWithHoolah = llPayWithHoolah;
    this.llRebateCreditSummary = llRebateCreditSummary;
    this.llStoreCreditSummary = llStoreCreditSummary;
    this.rlShippingValueContainer = rlShippingValueContainer;
    this.ttbPayAtStoreDeposit = ttbPayAtStoreDeposit;
    this.ttbPayAtStoreDepositContainer = ttbPayAtStoreDepositContainer;
    this.ttbPayAtStoreDepositValue = ttbPayAtStoreDepositValue;
    this.tvAllAcceptedDiscount = tvAllAcceptedDiscount;
    this.tvAllAcceptedDiscountContainer = tvAllAcceptedDiscountContainer;
    this.tvAllAcceptedDiscountSubtitle = tvAllAcceptedDiscountSubtitle;
    this.tvAllAcceptedDiscountValue = tvAllAcceptedDiscountValue;
    this.tvPayWithDescription = tvPayWithDescription;
    this.tvPayWithTitle = tvPayWithTitle;
    this.tvShippingCost = tvShippingCost;
    this.tvShippingTitle = tvShippingTitle;
    this.tvShowReturnPolicy = tvShowReturnPolicy;
    this.tvShowReturnPolicyDetail = tvShowReturnPolicyDetail;
    this.tvSubtotalTitle = tvSubtotalTitle;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvSummaryDiscountTitle = tvSummaryDiscountTitle;
    this.tvSummaryDiscountValue = tvSummaryDiscountValue;
    this.tvSummaryRebateCreditTitle = tvSummaryRebateCreditTitle;
    this.tvSummaryRebateCreditValue = tvSummaryRebateCreditValue;
    this.tvSummaryStoreCreditTitle = tvSummaryStoreCreditTitle;
    this.tvSummaryStoreCreditValue = tvSummaryStoreCreditValue;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTitleTotalLayout = tvTitleTotalLayout;
    this.tvTotal = tvTotal;
    this.tvTtbDeposit = tvTtbDeposit;
    this.tvTtbDepositContainer = tvTtbDepositContainer;
    this.tvTtbDepositValue = tvTtbDepositValue;
  }

  /**
   * Returns the narrower LinearLayout type, so callers need no cast; it is the same object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached hierarchy: with no parent, nothing is attached and the root's layout
   * params are not created for any parent.
   */
  @NonNull
  public static LayoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true; parent is passed
    // only so the root gets LayoutParams that match it. Attaching by hand afterwards means bind
    // receives the inflated root itself, not the parent that LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.layout_cart_summary, parent, false);
    // A true attachToParent with a null parent fails here on addView, so a parent is required in
    // that case; inflate(inflater, container, true) adds the new root as the last child of
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below, whether it came from inflate or from
   * an enclosing layout. ViewBindings.findChildViewById searches only the descendants of rootView.
   */
  @NonNull
  public static LayoutCartSummaryBinding bind(@NonNull View rootView) {
    // The first child view that is not found stops binding and is reported below.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code below. id
    // always holds the id of the lookup in progress, which is why it is assigned before each find
    // call.
    missingId: {
      id = R.id.layout_show_return_policy;
      // findChildViewById's result is cast to the variable's type, so a view with this id but a
      // different class throws ClassCastException here instead of being reported as missing.
      LinearLayout layoutShowReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowReturnPolicy == null) {
        break missingId;
      }

      id = R.id.layout_tandcapply;
      // Fetched as a plain View because it is only handed on to the nested binding's bind.
      View layoutTandcapply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTandcapply == null) {
        break missingId;
      }
      // Anything the nested bind throws passes straight out of this method, because nothing here
      // catches it; it runs before the remaining lookups.
      ShowPolicyCoachMarkLayoutBinding binding_layoutTandcapply = ShowPolicyCoachMarkLayoutBinding.bind(layoutTandcapply);

      id = R.id.ll_discount_summary;
      LinearLayout llDiscountSummary = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountSummary == null) {
        break missingId;
      }

      id = R.id.ll_pay_with_hoolah;
      ConstraintLayout llPayWithHoolah = ViewBindings.findChildViewById(rootView, id);
      if (llPayWithHoolah == null) {
        break missingId;
      }

      id = R.id.ll_rebate_credit_summary;
      LinearLayout llRebateCreditSummary = ViewBindings.findChildViewById(rootView, id);
      if (llRebateCreditSummary == null) {
        break missingId;
      }

      id = R.id.ll_store_credit_summary;
      LinearLayout llStoreCreditSummary = ViewBindings.findChildViewById(rootView, id);
      if (llStoreCreditSummary == null) {
        break missingId;
      }

      id = R.id.rl_shipping_value_container;
      RelativeLayout rlShippingValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlShippingValueContainer == null) {
        break missingId;
      }

      id = R.id.ttb_pay_at_store_deposit;
      TextView ttbPayAtStoreDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ttbPayAtStoreDeposit == null) {
        break missingId;
      }

      id = R.id.ttb_pay_at_store_deposit_container;
      ConstraintLayout ttbPayAtStoreDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (ttbPayAtStoreDepositContainer == null) {
        break missingId;
      }

      id = R.id.ttb_pay_at_store_deposit_value;
      TextView ttbPayAtStoreDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (ttbPayAtStoreDepositValue == null) {
        break missingId;
      }

      id = R.id.tv_all_accepted_discount;
      TextView tvAllAcceptedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAcceptedDiscount == null) {
        break missingId;
      }

      id = R.id.tv_all_accepted_discount_container;
      ConstraintLayout tvAllAcceptedDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAcceptedDiscountContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_accepted_discount_subtitle;
      TextView tvAllAcceptedDiscountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAcceptedDiscountSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_all_accepted_discount_value;
      TextView tvAllAcceptedDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAcceptedDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_pay_with_description;
      TextView tvPayWithDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithDescription == null) {
        break missingId;
      }

      id = R.id.tv_pay_with_title;
      TextView tvPayWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWithTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, which decides what is reported when several views
      // are absent: with both tv_shipping_cost and tv_total missing, the message names
      // tv_shipping_cost.
      id = R.id.tv_shipping_cost;
      TextView tvShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingCost == null) {
        break missingId;
      }

      id = R.id.tv_shipping_title;
      TextView tvShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_return_policy;
      TextView tvShowReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReturnPolicy == null) {
        break missingId;
      }

      id = R.id.tv_show_return_policy_detail;
      TextView tvShowReturnPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReturnPolicyDetail == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_title;
      TextView tvSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_summary_discount_title;
      TextView tvSummaryDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_discount_value;
      TextView tvSummaryDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_summary_rebate_credit_title;
      TextView tvSummaryRebateCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryRebateCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_rebate_credit_value;
      TextView tvSummaryRebateCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryRebateCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_summary_store_credit_title;
      TextView tvSummaryStoreCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryStoreCreditTitle == null) {
        break missingId;
      }

      id = R.id.tv_summary_store_credit_value;
      TextView tvSummaryStoreCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryStoreCreditValue == null) {
        break missingId;
      }

      id = R.id.tv_title_total;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tv_title_total_layout;
      ConstraintLayout tvTitleTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalLayout == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_ttb_deposit;
      TextView tvTtbDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTtbDeposit == null) {
        break missingId;
      }

      id = R.id.tv_ttb_deposit_container;
      ConstraintLayout tvTtbDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvTtbDepositContainer == null) {
        break missingId;
      }

      id = R.id.tv_ttb_deposit_value;
      TextView tvTtbDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTtbDepositValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView itself is not a LinearLayout.
      return new LayoutCartSummaryBinding((LinearLayout) rootView, layoutShowReturnPolicy,
          binding_layoutTandcapply, llDiscountSummary, llPayWithHoolah, llRebateCreditSummary,
          llStoreCreditSummary, rlShippingValueContainer, ttbPayAtStoreDeposit,
          ttbPayAtStoreDepositContainer, ttbPayAtStoreDepositValue, tvAllAcceptedDiscount,
          tvAllAcceptedDiscountContainer, tvAllAcceptedDiscountSubtitle, tvAllAcceptedDiscountValue,
          tvPayWithDescription, tvPayWithTitle, tvShippingCost, tvShippingTitle, tvShowReturnPolicy,
          tvShowReturnPolicyDetail, tvSubtotalTitle, tvSubtotalValue, tvSummaryDiscountTitle,
          tvSummaryDiscountValue, tvSummaryRebateCreditTitle, tvSummaryRebateCreditValue,
          tvSummaryStoreCreditTitle, tvSummaryStoreCreditValue, tvTitleTotal, tvTitleTotalLayout,
          tvTotal, tvTtbDeposit, tvTtbDepositContainer, tvTtbDepositValue);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing
    // subtotal title reads Missing required view with ID: followed by the package and
    // id/tv_subtotal_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The id's name goes into the message, so the failure points at the missing view instead of
    // surfacing later as a bare null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
