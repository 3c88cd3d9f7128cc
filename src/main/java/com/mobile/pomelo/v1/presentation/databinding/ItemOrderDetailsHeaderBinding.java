/*
 * Gathers typed references to every required child of the order details header layout, whose root
 * is a FrameLayout. Two of those children are included sub-layouts and are exposed through their
 * own binding classes. inflate builds the tree and hands the root to bind. bind resolves each
 * child by id in a fixed order and stops at the first one that is absent, raising an exception
 * that names it. Every field is final and is set once by the constructor, so one instance
 * describes exactly one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemOrderDetailsHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view passed to bind, cast to
   * FrameLayout.
   */
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutStoreCallButton;

  @NonNull
  public final FrameLayout layoutStoreDirectionsButton;

  @NonNull
  public final LinearLayout layoutStoreNearestStation;

  @NonNull
  public final LinearLayout layoutStoreOpeningHours;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup; the same holds for
   * line2, the bank transfer divider and the tooltip arrow.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llOrderDate;

  @NonNull
  public final LinearLayout llTrackingInfo;

  /**
   * Binding for an included sub-layout rather than a plain view, so callers reach its children
   * through this object's own fields.
   */
  @NonNull
  public final IncludeManualBankTransferDetailsBinding orderDetailsBankTransferDetails;

  @NonNull
  public final View orderDetailsBankTransferDivider;

  @NonNull
  public final TextView orderDetailsExpiredInfo;

  @NonNull
  public final TextView orderDetailsPaymentWarning;

  @NonNull
  public final TextView partnerPaymentTooltip;

  @NonNull
  public final View partnerPaymentTooltipArrow;

  @NonNull
  public final CardView paymentFailOverlay;

  /**
   * Another included sub-layout binding; its children were resolved by its own bind during this
   * class's bind.
   */
  @NonNull
  public final IncludePurchaseWithVoucherCantReturnLayoutBinding refundVoucherConditionLayput;

  @NonNull
  public final TextView seeQrBtn;

  @NonNull
  public final TextView textStoreNearestStation;

  @NonNull
  public final TextView textStoreOpeningHours;

  @NonNull
  public final RecyclerView timelineListView;

  @NonNull
  public final CardView ttbExpiringSoonOverlay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExtendPickupCta;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderExpiringSoon;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrackingCarrierName;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Arguments are stored in the order they are given, with no checks, so the positional order at
   * the call in bind must match this parameter list exactly.
   */
  public ItemOrderDetailsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutStoreCallButton,
      @NonNull FrameLayout layoutStoreDirectionsButton,
      @NonNull LinearLayout layoutStoreNearestStation,
      @NonNull LinearLayout layoutStoreOpeningHours, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout llAddressContainer, @NonNull LinearLayout llOrderDate,
      @NonNull LinearLayout llTrackingInfo,
      @NonNull IncludeManualBankTransferDetailsBinding orderDetailsBankTransferDetails,
      @NonNull View orderDetailsBankTransferDivider,
      @NonNull TextView orderDetailsExpiredInfo,
      @NonNull TextView orderDetailsPaymentWarning,
      @NonNull TextView partnerPaymentTooltip,
      @NonNull View partnerPaymentTooltipArrow,
      @NonNull CardView paymentFailOverlay,
      @NonNull IncludePurchaseWithVoucherCantReturnLayoutBinding refundVoucherConditionLayput,
      @NonNull TextView seeQrBtn, @NonNull TextView textStoreNearestStation,
      @NonNull TextView textStoreOpeningHours, @NonNull RecyclerView timelineListView,
      @NonNull CardView ttbExpiringSoonOverlay, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvExtendPickupCta,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderExpiringSoon,
      @NonNull TextView tvPaymentType, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTrackingCarrierName, @NonNull TextView tvTrackingNumber) {
    this.rootView = rootView;
    this.layoutStoreCallButton = layoutStoreCallButton;
    this.layoutStoreDirectionsButton = layoutStoreDirectionsButton;
    this.layoutStoreNearestStation = layoutStoreNearestStation;
    this.layoutStoreOpeningHours = layoutStoreOpeningHours;
    this.line = line;
    this.line2 = line2;
    this.llAddressContainer = llAddressContainer;
    this.llOrderDate = llOrderDate;
    this.llTrackingInfo = llTrackingInfo;
    this.orderDetailsBankTransferDetails = orderDetailsBankTransferDetails;
    this.orderDetailsBankTransferDivider = orderDetailsBankTransferDivider;
    this.orderDetailsExpiredInfo = orderDetailsExpiredInfo;
    this.orderDetailsPaymentWarning = orderDetailsPaymentWarning;
    this.partnerPaymentTooltip = partnerPaymentTooltip;
    this.partnerPaymentTooltipArrow = partnerPaymentTooltipArrow;
    this.paymentFailOverlay = paymentFailOverlay;
    this.refundVoucherConditionLayput = refundVoucherConditionLayput;
    this.seeQrBtn = seeQrBtn;
    this.textStoreNearestStation = textStoreNearestStation;
    this.textStoreOpeningHours = textStoreOpeningHours;
    this.timelineListView = timelineListView;
    this.ttbExpiringSoonOverlay = ttbExpiringSoonOverlay;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvExtendPickupCta = tvExtendPickupCta;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderExpiringSoon = tvOrderExpiringSoon;
    this.tvPaymentType = tvPaymentType;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTrackingCarrierName = tvTrackingCarrierName;
    this.tvTrackingNumber = tvTrackingNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; false returns
    // the layout root itself instead of attaching it.
    View root = inflater.inflate(R.layout.item_order_details_header, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and bind then runs on the attached root, so a
      // missing child throws after the view has already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id that was not
    // found. For example, if line_2 is absent, the four store views and line are found, the break
    // leaves id at line_2, and the message names that resource.
    missingId: {
      id = R.ViewIds.layout_store_call_button;
      // findChildViewById is generic and infers the target type from this assignment, so a view
      // with this id but another class fails with a ClassCastException here rather than breaking
      // out.
      FrameLayout layoutStoreCallButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreCallButton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_store_directions_button;
      FrameLayout layoutStoreDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreDirectionsButton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_store_nearest_station;
      LinearLayout layoutStoreNearestStation = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreNearestStation == null) {
        break missingId;
      }

      id = R.ViewIds.layout_store_opening_hours;
      LinearLayout layoutStoreOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreOpeningHours == null) {
        break missingId;
      }

      id = R.ViewIds.line;
      // Any View type matches here, since no narrower cast is applied at the assignment.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.ViewIds.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.ViewIds.ll_address_container;
      LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.ViewIds.ll_order_date;
      LinearLayout llOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDate == null) {
        break missingId;
      }

      id = R.ViewIds.ll_tracking_info;
      LinearLayout llTrackingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTrackingInfo == null) {
        break missingId;
      }

      id = R.ViewIds.order_details_bank_transfer_details;
      View orderDetailsBankTransferDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBankTransferDetails == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so a child missing inside it raises
      // that binding's own exception before the remaining lookups here.
      IncludeManualBankTransferDetailsBinding binding_orderDetailsBankTransferDetails = IncludeManualBankTransferDetailsBinding.bind(orderDetailsBankTransferDetails);

      id = R.ViewIds.order_details_bank_transfer_divider;
      View orderDetailsBankTransferDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBankTransferDivider == null) {
        break missingId;
      }

      id = R.ViewIds.order_details_expired_info;
      TextView orderDetailsExpiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsExpiredInfo == null) {
        break missingId;
      }

      id = R.ViewIds.order_details_payment_warning;
      TextView orderDetailsPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPaymentWarning == null) {
        break missingId;
      }

      id = R.ViewIds.partner_payment_tooltip;
      TextView partnerPaymentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentTooltip == null) {
        break missingId;
      }

      id = R.ViewIds.partner_payment_tooltip_arrow;
      View partnerPaymentTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentTooltipArrow == null) {
        break missingId;
      }

      id = R.ViewIds.payment_fail_overlay;
      // Must be a CardView; a different widget under this id ends bind with a ClassCastException
      // instead of the missing-view message.
      CardView paymentFailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.refund_voucher_condition_layput;
      View refundVoucherConditionLayput = ViewBindings.findChildViewById(rootView, id);
      if (refundVoucherConditionLayput == null) {
        break missingId;
      }
      // Binding the included layout right after finding it keeps the order of failures fixed: its
      // inner children are checked before see_qr_btn and every lookup after it.
      IncludePurchaseWithVoucherCantReturnLayoutBinding binding_refundVoucherConditionLayput = IncludePurchaseWithVoucherCantReturnLayoutBinding.bind(refundVoucherConditionLayput);

      id = R.ViewIds.see_qr_btn;
      TextView seeQrBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeQrBtn == null) {
        break missingId;
      }

      id = R.ViewIds.text_store_nearest_station;
      TextView textStoreNearestStation = ViewBindings.findChildViewById(rootView, id);
      if (textStoreNearestStation == null) {
        break missingId;
      }

      id = R.ViewIds.text_store_opening_hours;
      TextView textStoreOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (textStoreOpeningHours == null) {
        break missingId;
      }

      id = R.ViewIds.timeline_listView;
      // The list is only located here; no adapter or layout manager is attached, which is left to
      // the caller.
      RecyclerView timelineListView = ViewBindings.findChildViewById(rootView, id);
      if (timelineListView == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_expiring_soon_overlay;
      CardView ttbExpiringSoonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ttbExpiringSoonOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_extend_pickup_cta;
      TextView tvExtendPickupCta = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendPickupCta == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_expiring_soon;
      TextView tvOrderExpiringSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpiringSoon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tracking_carrier_name;
      TextView tvTrackingCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingCarrierName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tracking_number;
      TextView tvTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingNumber == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded; the FrameLayout cast is the last
      // check and throws a ClassCastException if the root is another type.
      return new ItemOrderDetailsHeaderBinding((FrameLayout) rootView, layoutStoreCallButton,
          layoutStoreDirectionsButton, layoutStoreNearestStation, layoutStoreOpeningHours, line,
          line2, llAddressContainer, llOrderDate, llTrackingInfo, binding_orderDetailsBankTransferDetails,
          orderDetailsBankTransferDivider, orderDetailsExpiredInfo, orderDetailsPaymentWarning,
          partnerPaymentTooltip, partnerPaymentTooltipArrow, paymentFailOverlay,
          binding_refundVoucherConditionLayput, seeQrBtn, textStoreNearestStation,
          textStoreOpeningHours, timelineListView, ttbExpiringSoonOverlay, tvAddress, tvDate,
          tvExtendPickupCta, tvOrderDate, tvOrderExpiringSoon, tvPaymentType, tvSubtitle, tvTitle,
          tvTrackingCarrierName, tvTrackingNumber);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
