/*
 * Collects the views of the store pickup locations layout into one object of typed, final
 * references, so callers reach each child without searching the tree again. An instance comes from
 * inflate, which builds the tree and passes its root to bind, or from bind on a tree that already
 * exists. bind looks up each required child by resource ID in a fixed order. It either returns a
 * binding whose every view was found or throws on the first ID it cannot find. Two included
 * sub-layouts are not kept as bare views but wrapped in their own binding types, so their inner
 * views are reached through those objects.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the tree it
 * was bound from; binding a new tree means creating a new instance.
 */
public final class FragmentStorePickupLocationsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to FrameLayout in bind; getRoot returns this same object.
   */
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final LinearLayout clStores;

  @NonNull
  public final ImageView imageCurrentLocationButton;

  /**
   * Typed as TextView, so bind's lookup for this ID must find a TextView or a subclass; any other
   * class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView imageSearchCloseButton;

  @NonNull
  public final ImageView imageTooltipArrow;

  @NonNull
  public final EditText inputSearchQuery;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * Nested binding built by that type's bind from the child found under this ID, so the included
   * layout's views are reached through this field rather than through this class.
   */
  @NonNull
  public final IncludePickupLocationsTrackingBinding layoutPickupLocationsTrackingOnboarding;

  @NonNull
  public final TooltipLocationTrackingBinding layoutTooltipLocationTracking;

  @NonNull
  public final VelocityControlRecyclerView predictionList;

  /**
   * Shares the custom list class with predictionList; both are found by separate IDs, so swapping
   * the IDs in the layout would silently swap which list each field points to.
   */
  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final TextView textNoSearchResult;

  @NonNull
  public final TextView textSeeOtherLocations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewNoSearchResultDivider;

  @NonNull
  public final View viewSearchDivider;

  @NonNull
  public final View viewSeeOtherLocationsDivider;

  /**
   * Stores the given references as they are, with no checks of its own; only bind tests each view
   * for null first, so direct callers must pass matching, non-null views themselves.
   */
  public FragmentStorePickupLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clContainer, @NonNull LinearLayout clStores,
      @NonNull ImageView imageCurrentLocationButton, @NonNull TextView imageSearchCloseButton,
      @NonNull ImageView imageTooltipArrow, @NonNull EditText inputSearchQuery,
      @NonNull ConstraintLayout layoutEmpty,
      @NonNull IncludePickupLocationsTrackingBinding layoutPickupLocationsTrackingOnboarding,
      @NonNull TooltipLocationTrackingBinding layoutTooltipLocationTracking,
      @NonNull VelocityControlRecyclerView predictionList,
      @NonNull VelocityControlRecyclerView recyclerView, @NonNull TextView textNoSearchResult,
      @NonNull TextView textSeeOtherLocations, @NonNull Toolbar toolbar,
      @NonNull View viewNoSearchResultDivider, @NonNull View viewSearchDivider,
      @NonNull View viewSeeOtherLocationsDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clStores = clStores;
    this.imageCurrentLocationButton = imageCurrentLocationButton;
    this.imageSearchCloseButton = imageSearchCloseButton;
    this.imageTooltipArrow = imageTooltipArrow;
    this.inputSearchQuery = inputSearchQuery;
    this.layoutEmpty = layoutEmpty;
    this.layoutPickupLocationsTrackingOnboarding = layoutPickupLocationsTrackingOnboarding;
    this.layoutTooltipLocationTracking = layoutTooltipLocationTracking;
    this.predictionList = predictionList;
    this.recyclerView = recyclerView;
    this.textNoSearchResult = textNoSearchResult;
    this.textSeeOtherLocations = textSeeOtherLocations;
    this.toolbar = toolbar;
    this.viewNoSearchResultDivider = viewNoSearchResultDivider;
    this.viewSearchDivider = viewSearchDivider;
    this.viewSeeOtherLocationsDivider = viewSeeOtherLocationsDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentStorePickupLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePickupLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_store_pickup_locations, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, a null parent is fine and nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID still throws even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStorePickupLocationsBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so after a failed lookup the code below the block
    // still knows which view was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw at the end, and only a run where
    // every lookup succeeds reaches the return inside. Because lookups run in the order below,
    // only the first missing view is reported; if both cl_stores and toolbar are absent, the
    // message names cl_stores.
    missingId: {
      id = R.ViewIds.cl_container;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the ID.
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.cl_stores;
      LinearLayout clStores = ViewBindings.findChildViewById(rootView, id);
      if (clStores == null) {
        break missingId;
      }

      id = R.ViewIds.image_current_location_button;
      ImageView imageCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentLocationButton == null) {
        break missingId;
      }

      id = R.ViewIds.image_search_close_button;
      TextView imageSearchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchCloseButton == null) {
        break missingId;
      }

      id = R.ViewIds.image_tooltip_arrow;
      ImageView imageTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageTooltipArrow == null) {
        break missingId;
      }

      id = R.ViewIds.input_search_query;
      EditText inputSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchQuery == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.layout_pickup_locations_tracking_onboarding;
      View layoutPickupLocationsTrackingOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupLocationsTrackingOnboarding == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the remaining lookups; if that
      // nested bind throws, this method stops there too.
      IncludePickupLocationsTrackingBinding binding_layoutPickupLocationsTrackingOnboarding = IncludePickupLocationsTrackingBinding.bind(layoutPickupLocationsTrackingOnboarding);

      id = R.ViewIds.layout_tooltip_location_tracking;
      View layoutTooltipLocationTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipLocationTracking == null) {
        break missingId;
      }
      TooltipLocationTrackingBinding binding_layoutTooltipLocationTracking = TooltipLocationTrackingBinding.bind(layoutTooltipLocationTracking);

      id = R.ViewIds.predictionList;
      VelocityControlRecyclerView predictionList = ViewBindings.findChildViewById(rootView, id);
      if (predictionList == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.text_no_search_result;
      TextView textNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (textNoSearchResult == null) {
        break missingId;
      }

      id = R.ViewIds.text_see_other_locations;
      TextView textSeeOtherLocations = ViewBindings.findChildViewById(rootView, id);
      if (textSeeOtherLocations == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.view_no_search_result_divider;
      View viewNoSearchResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultDivider == null) {
        break missingId;
      }

      id = R.ViewIds.view_search_divider;
      View viewSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      id = R.ViewIds.view_see_other_locations_divider;
      View viewSeeOtherLocationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeOtherLocationsDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; arguments
      // follow the constructor's parameter order.
      return new FragmentStorePickupLocationsBinding((FrameLayout) rootView, clContainer, clStores,
          imageCurrentLocationButton, imageSearchCloseButton, imageTooltipArrow, inputSearchQuery,
          layoutEmpty, binding_layoutPickupLocationsTrackingOnboarding,
          binding_layoutTooltipLocationTracking, predictionList, recyclerView, textNoSearchResult,
          textSeeOtherLocations, toolbar, viewNoSearchResultDivider, viewSearchDivider,
          viewSeeOtherLocationsDivider);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers are not forced to handle it and a layout missing a
    // required view ends the calling code at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
