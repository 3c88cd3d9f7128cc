/*
 * Binds the other pickup locations layout, whose root is a FrameLayout, to typed references for
 * its action button, container, list and toolbar. inflate builds the view tree and passes its root
 * to bind. bind looks up each required view by id and throws, naming the first one missing. Here
 * clContainer is a child found by id inside the FrameLayout, not the root itself.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentOtherPickupLocationsBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CoordinatorLayout clContainer;

  /**
   * A VelocityControlRecyclerView, looked up under the camel-case id recyclerView rather than a
   * snake-case one.
   */
  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentOtherPickupLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAction, @NonNull CoordinatorLayout clContainer,
      @NonNull VelocityControlRecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.clContainer = clContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherPickupLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherPickupLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed only so layout params can be taken from it.
    View root = inflater.inflate(R.layout.fragment_other_pickup_locations, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherPickupLocationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    // id is set before each lookup, so on a break it still holds the id of the first view found
    // missing.
    missingId: {
      id = R.ViewIds.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.cl_container;
      // The container is searched for under the root, so a missing cl_container is reported like
      // any other required view.
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast to FrameLayout requires the layout root to be one; any other root type fails here
      // with ClassCastException.
      return new FragmentOtherPickupLocationsBinding((FrameLayout) rootView, btnAction, clContainer,
          recyclerView, toolbar, toolbarTitle);
    }
    // Converts the stored id to its resource name for the message, so the error names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
