/*
 * Holds typed references to the landing page layout's views so callers don't have to look them up
 * by id again. Either inflate overload builds the layout from its resource and passes the new root
 * to bind. bind finds each required child by id, wraps the included tooltip layout in its own
 * binding, and builds the immutable holder. A caller that already has an inflated view can call
 * bind directly. A missing child makes bind throw an exception naming that id, so a layout edit
 * that drops or renames a view fails at bind time rather than on first use.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mobile.pomelo.v1.presentation.R;

/**
 * All fields are final and set once by the constructor, so one binding stays tied to one inflated
 * view tree; a fresh tree needs a fresh inflate or bind.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Group groupTooltip;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final BottomNavigationView homeNavigation;

  @NonNull
  public final ImageView imageTooltipDownArrow;

  /**
   * Nested binding for the included tooltip layout, giving access to that layout's own children
   * through this one field.
   */
  @NonNull
  public final TooltipProfileBinding layoutTooltip;

  @NonNull
  public final CoordinatorLayout mainContentLandingPage;

  public ActivityLandingPageBinding(@NonNull FrameLayout rootView, @NonNull Group groupTooltip,
      @NonNull FrameLayout homeContent, @NonNull BottomNavigationView homeNavigation,
      @NonNull ImageView imageTooltipDownArrow, @NonNull TooltipProfileBinding layoutTooltip,
      @NonNull CoordinatorLayout mainContentLandingPage) {
    this.rootView = rootView;
    this.groupTooltip = groupTooltip;
    this.homeContent = homeContent;
    this.homeNavigation = homeNavigation;
    this.imageTooltipDownArrow = imageTooltipDownArrow;
    this.layoutTooltip = layoutTooltip;
    this.mainContentLandingPage = mainContentLandingPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because LayoutInflater returns the parent instead
    // of the new root when it attaches. Adding the view by hand keeps root pointing at the
    // inflated layout, which bind needs, while the parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order, and only the first absent one is reported; for example,
    // if both home_content and home_navigation are missing, the message names home_content.
    missingId: {
      id = R.ViewIds.group_tooltip;
      Group groupTooltip = ViewBindings.findChildViewById(rootView, id);
      if (groupTooltip == null) {
        break missingId;
      }

      id = R.ViewIds.home_content;
      FrameLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.ViewIds.home_navigation;
      BottomNavigationView homeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigation == null) {
        break missingId;
      }

      id = R.ViewIds.image_tooltip_down_arrow;
      ImageView imageTooltipDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageTooltipDownArrow == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tooltip;
      // Kept as a plain View because the include's root goes to TooltipProfileBinding.bind, which
      // resolves the tooltip's own children and can throw on its own if one of them is missing.
      View layoutTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTooltip == null) {
        break missingId;
      }
      TooltipProfileBinding binding_layoutTooltip = TooltipProfileBinding.bind(layoutTooltip);

      id = R.ViewIds.main_content_landing_page;
      CoordinatorLayout mainContentLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLandingPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLandingPageBinding((FrameLayout) rootView, groupTooltip, homeContent,
          homeNavigation, imageTooltipDownArrow, binding_layoutTooltip, mainContentLandingPage);
    }
    // getResourceName turns the int id into its full resource name, so the message points at the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
