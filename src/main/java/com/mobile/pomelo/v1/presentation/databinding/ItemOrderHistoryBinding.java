/*
 * Holds typed references to the views of the item_order_history layout so callers can reach them
 * without repeated ID lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an already inflated view straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the binding only after every
 * lookup has succeeded. The first view it cannot find stops the search with a NullPointerException
 * that names that ID. The constructor only stores its arguments and every field is final, so a
 * binding keeps pointing at the same views for as long as it lives.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the same ConstraintLayout that was
 * passed to bind.
 */
public final class ItemOrderHistoryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; every other field was found among its
   * children.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStars;

  /**
   * A ConstraintLayout Group draws nothing itself but passes visibility changes on to the views it
   * references, so setting its visibility shows or hides all of them together.
   */
  @NonNull
  public final Group groupRateOrder;

  /**
   * Guidelines are zero-size positioning helpers inside the ConstraintLayout; they carry no
   * content, yet bind still fails if either one is absent.
   */
  @NonNull
  public final Guideline guidelineEndDetail;

  @NonNull
  public final Guideline guidelineStartDetail;

  @NonNull
  public final ImageView ivItemOrderHistoryThumbnail;

  /**
   * ivStar1 through ivStar5 are five separate fields rather than an array, so code that walks the
   * stars in order has to name each one.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivStatusIndicator;

  @NonNull
  public final TextView orderHistoryPickupDate;

  @NonNull
  public final TextView tvItemOrderHistoryDate;

  @NonNull
  public final TextView tvItemOrderHistoryDateLabel;

  @NonNull
  public final TextView tvItemOrderHistoryNumberLabel;

  @NonNull
  public final TextView tvItemOrderHistoryProductCount;

  @NonNull
  public final TextView tvItemOrderHistoryProductCountLabel;

  @NonNull
  public final TextView tvItemOrderHistoryReference;

  @NonNull
  public final TextView tvItemOrderHistoryStatusLabel;

  @NonNull
  public final TextView tvItemOrderHistoryTotal;

  @NonNull
  public final TextView tvItemOrderHistoryTotalLabel;

  @NonNull
  public final TextView tvRateThisOrder;

  /**
   * Stores each view exactly as given and checks nothing; a caller other than bind must supply
   * non-null views from the same inflated layout, as the NonNull annotations require.
   */
  public ItemOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStars,
      @NonNull Group groupRateOrder, @NonNull Guideline guidelineEndDetail,
      @NonNull Guideline guidelineStartDetail, @NonNull ImageView ivItemOrderHistoryThumbnail,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull ImageView ivStatusIndicator,
      @NonNull TextView orderHistoryPickupDate, @NonNull TextView tvItemOrderHistoryDate,
      @NonNull TextView tvItemOrderHistoryDateLabel,
      @NonNull TextView tvItemOrderHistoryNumberLabel,
      @NonNull TextView tvItemOrderHistoryProductCount,
      @NonNull TextView tvItemOrderHistoryProductCountLabel,
      @NonNull TextView tvItemOrderHistoryReference,
      @NonNull TextView tvItemOrderHistoryStatusLabel, @NonNull TextView tvItemOrderHistoryTotal,
      @NonNull TextView tvItemOrderHistoryTotalLabel, @NonNull TextView tvRateThisOrder) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clStars = clStars;
    this.groupRateOrder = groupRateOrder;
    this.guidelineEndDetail = guidelineEndDetail;
    this.guidelineStartDetail = guidelineStartDetail;
    this.ivItemOrderHistoryThumbnail = ivItemOrderHistoryThumbnail;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStatusIndicator = ivStatusIndicator;
    this.orderHistoryPickupDate = orderHistoryPickupDate;
    this.tvItemOrderHistoryDate = tvItemOrderHistoryDate;
    this.tvItemOrderHistoryDateLabel = tvItemOrderHistoryDateLabel;
    this.tvItemOrderHistoryNumberLabel = tvItemOrderHistoryNumberLabel;
    this.tvItemOrderHistoryProductCount = tvItemOrderHistoryProductCount;
    this.tvItemOrderHistoryProductCountLabel = tvItemOrderHistoryProductCountLabel;
    this.tvItemOrderHistoryReference = tvItemOrderHistoryReference;
    this.tvItemOrderHistoryStatusLabel = tvItemOrderHistoryStatusLabel;
    this.tvItemOrderHistoryTotal = tvItemOrderHistoryTotal;
    this.tvItemOrderHistoryTotalLabel = tvItemOrderHistoryTotalLabel;
    this.tvRateThisOrder = tvRateThisOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params; use this when other
   * code will attach the view later.
   */
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving false for attach lets LayoutInflater build
   * layout params that match the parent's type without adding the view; the view is added below
   * only when attachToParent is true. parent must be non-null in that case, or addView is called
   * on null.
   */
  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before the lookup and breaks on null. If cl_content and cl_stars are found
    // but group_rate_order is not, id is left at group_rate_order, the message names that ID, and
    // no later view is searched.
    missingId: {
      id = R.ViewIds.cl_content;
      // findChildViewById searches the children of rootView and returns null when none has the ID;
      // the result is cast to the declared local type, so a view of an incompatible class under
      // this ID fails with ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.ViewIds.cl_stars;
      ConstraintLayout clStars = ViewBindings.findChildViewById(rootView, id);
      if (clStars == null) {
        break missingId;
      }

      id = R.ViewIds.group_rate_order;
      Group groupRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupRateOrder == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_detail;
      Guideline guidelineEndDetail = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndDetail == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_detail;
      Guideline guidelineStartDetail = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartDetail == null) {
        break missingId;
      }

      id = R.ViewIds.iv_item_order_history_thumbnail;
      ImageView ivItemOrderHistoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOrderHistoryThumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_status_indicator;
      ImageView ivStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.order_history_pickup_date;
      TextView orderHistoryPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryPickupDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_date;
      TextView tvItemOrderHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_date_label;
      TextView tvItemOrderHistoryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryDateLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_number_label;
      TextView tvItemOrderHistoryNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryNumberLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_product_count;
      TextView tvItemOrderHistoryProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryProductCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_product_count_label;
      TextView tvItemOrderHistoryProductCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryProductCountLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_reference;
      TextView tvItemOrderHistoryReference = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryReference == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_status_label;
      TextView tvItemOrderHistoryStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryStatusLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_total;
      TextView tvItemOrderHistoryTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_total_label;
      TextView tvItemOrderHistoryTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryTotalLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rate_this_order;
      TextView tvRateThisOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRateThisOrder == null) {
        break missingId;
      }

      // Reached only after all 23 lookups have found a view; the cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout, even when every child was found.
      return new ItemOrderHistoryBinding((ConstraintLayout) rootView, clContent, clStars,
          groupRateOrder, guidelineEndDetail, guidelineStartDetail, ivItemOrderHistoryThumbnail,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, ivStatusIndicator, orderHistoryPickupDate,
          tvItemOrderHistoryDate, tvItemOrderHistoryDateLabel, tvItemOrderHistoryNumberLabel,
          tvItemOrderHistoryProductCount, tvItemOrderHistoryProductCountLabel,
          tvItemOrderHistoryReference, tvItemOrderHistoryStatusLabel, tvItemOrderHistoryTotal,
          tvItemOrderHistoryTotalLabel, tvRateThisOrder);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // the layout's ID name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle this
    // case has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
