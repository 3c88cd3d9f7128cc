/*
 * Gives typed access to the map screen's layout: a CoordinatorLayout root with a fragment
 * container for the map, a toolbar and the toolbar's title text. inflate creates the tree from the
 * layout resource, and bind looks up the three children in order. bind builds the holder only when
 * all three are found; otherwise it throws with the resource name of the first one missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * This field is the FragmentContainerView that hosts a fragment, not the fragment itself.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ActivityMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView map,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.map = map;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the inflater return the new root; the manual addView then
    // attaches it, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first failure; for example, a layout lacking both toolbar and
    // toolbar_title reports toolbar, because toolbar is checked first.
    missingId: {
      id = R.ViewIds.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      // The cast requires the root to be a CoordinatorLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityMapBinding((CoordinatorLayout) rootView, map, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
