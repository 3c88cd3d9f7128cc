/*
 * Binds the stores screen layout: inflate builds the tree and bind finds the store list and the
 * toolbar below a CoordinatorLayout root. It returns typed references, or throws naming the first
 * of the two views it cannot find.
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

public final class FragmentStoresBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView listStores;

  @NonNull
  public final Toolbar toolbar;

  public FragmentStoresBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView listStores, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listStores = listStores;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; attaching, if asked, happens
    // only through addView below.
    View root = inflater.inflate(R.layout.fragment_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below, and id still names the view that was missing.
    missingId: {
      id = R.ViewIds.list_stores;
      RecyclerView listStores = ViewBindings.findChildViewById(rootView, id);
      if (listStores == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentStoresBinding((CoordinatorLayout) rootView, listStores, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
