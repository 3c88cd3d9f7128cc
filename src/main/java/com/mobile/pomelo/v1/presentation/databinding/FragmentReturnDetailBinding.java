/*
 * Connects the return-detail layout to typed view references through the same inflate-then-bind
 * path, with twenty-one child lookups under a FrameLayout root. Most lookups yield the views
 * themselves, including three ShimmerFrameLayout containers, two separate RecyclerViews (one of a
 * custom subclass) and a NestedScrollView. One, refund, is turned into a nested binding before the
 * lookups after it. The nudging section is exposed as a plain ConstraintLayout, with its two text
 * views as fields of their own. bind returns all of these together or throws naming the first id
 * it could not find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentReturnDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it.
   */
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final CartBadgeView cartBadge;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final LinearLayout cvRecyclerviewContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imagePinPomeloLogo;

  /**
   * Typed as ConstraintLayout and found directly by id, unlike the confirmation screen's binding,
   * which wraps its view of the same id in a nested binding.
   */
  @NonNull
  public final ConstraintLayout layoutPomeloPickupNudging;

  @NonNull
  public final LinearLayout layoutRefundSummary;

  @NonNull
  public final LinearLayout llCtaContainer;

  /**
   * Declared as the VelocityControlRecyclerView subclass, so the generic lookup in bind assigns
   * under that type; a plain RecyclerView at this id would fail there with a ClassCastException.
   */
  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  /**
   * A nested binding built in bind from the view with the refund id, not a view itself.
   */
  @NonNull
  public final IncludeRefundSummaryBinding refund;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * One of three ShimmerFrameLayout fields, each with its own id and each required by bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerReturnItems;

  @NonNull
  public final ShimmerFrameLayout shimmerReturnTimeline;

  @NonNull
  public final ShimmerFrameLayout shimmerStatus;

  @NonNull
  public final TextView textPomeloPickupNudgingAction;

  @NonNull
  public final TextView textPomeloPickupNudgingMessage;

  /**
   * A separate RecyclerView from recyclerView above, with its own id and plain type.
   */
  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments are stored in the order given, and many share a type (four LinearLayouts, four
   * TextViews, three ShimmerFrameLayouts), so swapping two of the same type in a call still
   * compiles but binds each field to the other's view.
   */
  public FragmentReturnDetailBinding(FrameLayout rootView, AppCompatButton btnAction,
      CartBadgeView cartBadge, CoordinatorLayout clContainer, LinearLayout cvRecyclerviewContainer,
      LinearLayout footer, ImageView imagePinPomeloLogo,
      ConstraintLayout layoutPomeloPickupNudging, LinearLayout layoutRefundSummary,
      LinearLayout llCtaContainer, VelocityControlRecyclerView recyclerView,
      IncludeRefundSummaryBinding refund, NestedScrollView scrollView,
      ShimmerFrameLayout shimmerReturnItems, ShimmerFrameLayout shimmerReturnTimeline,
      ShimmerFrameLayout shimmerStatus, TextView textPomeloPickupNudgingAction,
      TextView textPomeloPickupNudgingMessage, RecyclerView timeline, Toolbar toolbar,
      TextView toolbarTitle, TextView tvStatus) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cartBadge = cartBadge;
    this.clContainer = clContainer;
    this.cvRecyclerviewContainer = cvRecyclerviewContainer;
    this.footer = footer;
    this.imagePinPomeloLogo = imagePinPomeloLogo;
    this.layoutPomeloPickupNudging = layoutPomeloPickupNudging;
    this.layoutRefundSummary = layoutRefundSummary;
    this.llCtaContainer = llCtaContainer;
    this.recyclerView = recyclerView;
    this.refund = refund;
    this.scrollView = scrollView;
    this.shimmerReturnItems = shimmerReturnItems;
    this.shimmerReturnTimeline = shimmerReturnTimeline;
    this.shimmerStatus = shimmerStatus;
    this.textPomeloPickupNudgingAction = textPomeloPickupNudgingAction;
    this.textPomeloPickupNudgingMessage = textPomeloPickupNudgingMessage;
    this.timeline = timeline;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's own root comes back even when a parent is given;
    // the parent then only shapes layout params, and addView below attaches it on request.
    View root = inflater.inflate(R.layout.fragment_return_detail, parent, false);
    // A true attachToParent calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnDetailBinding bind(@NonNull View rootView) {
    int id;
    // The twenty-one lookups run in field order, each setting id first; the first null breaks out
    // with id left on that view, e.g. if footer is missing then shimmer_status is never searched
    // and the message names footer.
    missingId: {
      id = R.ViewIds.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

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

      id = R.ViewIds.cv_recyclerview_container;
      LinearLayout cvRecyclerviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvRecyclerviewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.image_pin_pomelo_logo;
      ImageView imagePinPomeloLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagePinPomeloLogo == null) {
        break missingId;
      }

      id = R.ViewIds.layout_pomelo_pickup_nudging;
      // The nudging container and its two TextViews are each found separately from rootView, so
      // each must exist in this tree in its own right.
      ConstraintLayout layoutPomeloPickupNudging = ViewBindings.findChildViewById(rootView, id);
      if (layoutPomeloPickupNudging == null) {
        break missingId;
      }

      id = R.ViewIds.layout_refund_summary;
      LinearLayout layoutRefundSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundSummary == null) {
        break missingId;
      }

      id = R.ViewIds.ll_cta_container;
      LinearLayout llCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCtaContainer == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.refund;
      // Found as a plain View, since it only serves as the root for the nested binding.
      View refund = ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }
      // Built before scroll_view and the later ids are checked, so any exception from this nested
      // bind comes before theirs.
      IncludeRefundSummaryBinding binding_refund = IncludeRefundSummaryBinding.bind(refund);

      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_return_items;
      ShimmerFrameLayout shimmerReturnItems = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReturnItems == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_return_timeline;
      ShimmerFrameLayout shimmerReturnTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shimmerReturnTimeline == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_status;
      ShimmerFrameLayout shimmerStatus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerStatus == null) {
        break missingId;
      }

      id = R.ViewIds.text_pomelo_pickup_nudging_action;
      TextView textPomeloPickupNudgingAction = ViewBindings.findChildViewById(rootView, id);
      if (textPomeloPickupNudgingAction == null) {
        break missingId;
      }

      id = R.ViewIds.text_pomelo_pickup_nudging_message;
      TextView textPomeloPickupNudgingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPomeloPickupNudgingMessage == null) {
        break missingId;
      }

      id = R.ViewIds.timeline;
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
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

      id = R.ViewIds.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // All twenty-one lookups succeeded here; binding_refund fills the refund slot, and the root
      // must be a FrameLayout for the cast.
      return new FragmentReturnDetailBinding((FrameLayout) rootView, btnAction, cartBadge,
          clContainer, cvRecyclerviewContainer, footer, imagePinPomeloLogo,
          layoutPomeloPickupNudging, layoutRefundSummary, llCtaContainer, recyclerView,
          binding_refund, scrollView, shimmerReturnItems, shimmerReturnTimeline, shimmerStatus,
          textPomeloPickupNudgingAction, textPomeloPickupNudgingMessage, timeline, toolbar,
          toolbarTitle, tvStatus);
    }
    // Turns the failed id into its resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
