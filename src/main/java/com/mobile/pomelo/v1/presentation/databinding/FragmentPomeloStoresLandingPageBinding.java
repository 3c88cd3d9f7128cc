/*
 * Binds the fragment_pomelo_stores_landing_page layout, a CoordinatorLayout root with a store list
 * and a toolbar. Inflation through either overload ends in bind, which requires both children by
 * id and throws, naming the first one absent, if either is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPomeloStoresLandingPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind, cast to CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvListStores;

  @NonNull
  public final Toolbar toolbarPomeloStores;

  public FragmentPomeloStoresLandingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvListStores, @NonNull Toolbar toolbarPomeloStores) {
    this.rootView = rootView;
    this.rvListStores = rvListStores;
    this.toolbarPomeloStores = toolbarPomeloStores;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPomeloStoresLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPomeloStoresLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pomelo_stores_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPomeloStoresLandingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names rv_list_stores.
      id = R.ViewIds.rv_list_stores;
      RecyclerView rvListStores = ViewBindings.findChildViewById(rootView, id);
      if (rvListStores == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_pomelo_stores;
      Toolbar toolbarPomeloStores = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPomeloStores == null) {
        break missingId;
      }

      // The cast of the root runs only after both lookups have succeeded.
      return new FragmentPomeloStoresLandingPageBinding((CoordinatorLayout) rootView, rvListStores,
          toolbarPomeloStores);
    }
    // Looks up the resource name of the id that failed so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
