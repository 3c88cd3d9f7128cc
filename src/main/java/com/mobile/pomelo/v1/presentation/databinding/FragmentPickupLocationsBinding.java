/*
 * Gives typed access to the views of the fragment_pickup_locations layout. The layout includes
 * three sub-layouts, which are exposed as their own binding objects rather than as raw views. The
 * inflate methods inflate the layout and pass its root to bind. bind checks every required ID in
 * declaration order, wraps each included layout's root in its binding class, and returns a binding
 * only when nothing is missing. Otherwise it throws a NullPointerException naming the first ID it
 * could not find. The root is cast to FrameLayout, so the layout's top element must be one.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPickupLocationsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageCurrentLocationButton;

  @NonNull
  public final TextView imageSearchCloseButton;

  @NonNull
  public final ImageView imageTooltipArrow;

  @NonNull
  public final EditText inputSearchQuery;

  @NonNull
  public final CardView layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutNoSearchResult;

  /**
   * Holds a nested binding, not a view. bind builds it from the view found under
   * layout_pickup_locations_tracking_onboarding, so that view is the nested binding's root.
   */
  @NonNull
  public final IncludePickupLocationsTrackingBinding layoutPickupLocationsTrackingOnboarding;

  @NonNull
  public final TooltipLocationTrackingBinding layoutTooltipLocationTracking;

  @NonNull
  public final RecyclerView listPickupLocations;

  @NonNull
  public final RecyclerView listPickupLocationsCarousel;

  @NonNull
  public final RecyclerView listPredictedLocations;

  /**
   * Also a nested binding, built from the view with ID loading, as are the other included layouts.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  /**
   * Only the container view is bound. A fragment hosted inside it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final TextView textBottomSheetShowList;

  @NonNull
  public final TextView textNoSearchResult;

  @NonNull
  public final TextView textSeeOtherLocations;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three divider fields are typed as plain View, so callers get only the base View API, such
   * as visibility, for them.
   */
  @NonNull
  public final View viewNoSearchResultDivider;

  @NonNull
  public final View viewSearchDivider;

  @NonNull
  public final View viewSeeOtherLocationsDivider;

  /**
   * Arguments are positional, and many share a type: three RecyclerViews, four TextViews, three
   * Views, and two ImageViews. Reordering them here or in bind would compile but mix up the
   * fields.
   */
  public FragmentPickupLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCurrentLocationButton, @NonNull TextView imageSearchCloseButton,
      @NonNull ImageView imageTooltipArrow, @NonNull EditText inputSearchQuery,
      @NonNull CardView layoutBottomSheet, @NonNull ConstraintLayout layoutNoSearchResult,
      @NonNull IncludePickupLocationsTrackingBinding layoutPickupLocationsTrackingOnboarding,
      @NonNull TooltipLocationTrackingBinding layoutTooltipLocationTracking,
      @NonNull RecyclerView listPickupLocations, @NonNull RecyclerView listPickupLocationsCarousel,
      @NonNull RecyclerView listPredictedLocations, @NonNull IncludeLoadingBinding loading,
      @NonNull FragmentContainerView map, @NonNull TextView textBottomSheetShowList,
      @NonNull TextView textNoSearchResult, @NonNull TextView textSeeOtherLocations,
      @NonNull Toolbar toolbar, @NonNull View viewNoSearchResultDivider,
      @NonNull View viewSearchDivider, @NonNull View viewSeeOtherLocationsDivider) {
    this.rootView = rootView;
    this.imageCurrentLocationButton = imageCurrentLocationButton;
    this.imageSearchCloseButton = imageSearchCloseButton;
    this.imageTooltipArrow = imageTooltipArrow;
    this.inputSearchQuery = inputSearchQuery;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutNoSearchResult = layoutNoSearchResult;
    this.layoutPickupLocationsTrackingOnboarding = layoutPickupLocationsTrackingOnboarding;
    this.layoutTooltipLocationTracking = layoutTooltipLocationTracking;
    this.listPickupLocations = listPickupLocations;
    this.listPickupLocationsCarousel = listPickupLocationsCarousel;
    this.listPredictedLocations = listPredictedLocations;
    this.loading = loading;
    this.map = map;
    this.textBottomSheetShowList = textBottomSheetShowList;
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

  @NonNull
  public static FragmentPickupLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not turned into LayoutParams
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. The parent is still
    // used to build LayoutParams, and attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_pickup_locations, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the end of this block to the error path. The
    // constructor call is reached only if all lookups pass.
    missingId: {
      id = R.id.image_current_location_button;
      // findChildViewById searches rootView's children and their descendants. The root itself is
      // never matched, and the first view found with the ID is used.
      ImageView imageCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentLocationButton == null) {
        break missingId;
      }

      id = R.id.image_search_close_button;
      TextView imageSearchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchCloseButton == null) {
        break missingId;
      }

      id = R.id.image_tooltip_arrow;
      ImageView imageTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageTooltipArrow == null) {
        break missingId;
      }

      id = R.id.input_search_query;
      EditText inputSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchQuery == null) {
        break missingId;
      }

      id = R.id.layout_bottom_sheet;
      CardView layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_no_search_result;
      ConstraintLayout layoutNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_pickup_locations_tracking_onboarding;
      // An included layout is fetched as a plain View, because its concrete type is irrelevant
      // here. It is only handed to the nested binding's bind.
      View layoutPickupLocationsTrackingOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupLocationsTrackingOnboarding == null) {
        break missingId;
      }
      // The nested bind runs only after the include root has been found non-null. The outer
      // binding then stores this binding object in place of the raw View.
      IncludePickupLocationsTrackingBinding binding_layoutPickupLocationsTrackingOnboarding = IncludePickupLocationsTrackingBinding.bind(layoutPickupLocationsTrackingOnboarding);

      id = R.id.layout_tooltip_location_tracking;
      View layoutTooltipLocationTracking = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltipLocationTracking == null) {
        break missingId;
      }
      TooltipLocationTrackingBinding binding_layoutTooltipLocationTracking = TooltipLocationTrackingBinding.bind(layoutTooltipLocationTracking);

      id = R.id.list_pickup_locations;
      RecyclerView listPickupLocations = ViewBindings.findChildViewById(rootView, id);
      if (listPickupLocations == null) {
        break missingId;
      }

      id = R.id.list_pickup_locations_carousel;
      RecyclerView listPickupLocationsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (listPickupLocationsCarousel == null) {
        break missingId;
      }

      id = R.id.list_predicted_locations;
      RecyclerView listPredictedLocations = ViewBindings.findChildViewById(rootView, id);
      if (listPredictedLocations == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as the other includes. The loading indicator is reached through
      // IncludeLoadingBinding, not through a view field.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.text_bottom_sheet_show_list;
      TextView textBottomSheetShowList = ViewBindings.findChildViewById(rootView, id);
      if (textBottomSheetShowList == null) {
        break missingId;
      }

      id = R.id.text_no_search_result;
      TextView textNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (textNoSearchResult == null) {
        break missingId;
      }

      id = R.id.text_see_other_locations;
      TextView textSeeOtherLocations = ViewBindings.findChildViewById(rootView, id);
      if (textSeeOtherLocations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_no_search_result_divider;
      View viewNoSearchResultDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSearchResultDivider == null) {
        break missingId;
      }

      id = R.id.view_search_divider;
      View viewSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      id = R.id.view_see_other_locations_divider;
      View viewSeeOtherLocationsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSeeOtherLocationsDivider == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout. Any other root type would fail here
      // with a ClassCastException before the binding exists.
      return new FragmentPickupLocationsBinding((FrameLayout) rootView, imageCurrentLocationButton,
          imageSearchCloseButton, imageTooltipArrow, inputSearchQuery, layoutBottomSheet,
          layoutNoSearchResult, binding_layoutPickupLocationsTrackingOnboarding,
          binding_layoutTooltipLocationTracking, listPickupLocations, listPickupLocationsCarousel,
          listPredictedLocations, binding_loading, map, textBottomSheetShowList, textNoSearchResult,
          textSeeOtherLocations, toolbar, viewNoSearchResultDivider, viewSearchDivider,
          viewSeeOtherLocationsDivider);
    }
    // Because id was updated before each lookup, it still holds the ID that failed.
    // getResourceName converts it to a readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
