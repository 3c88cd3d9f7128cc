/*
 * Binds the store drop-offs layout: a LinearLayout root containing one required
 * VelocityControlRecyclerView. inflate creates the root and defers to bind, which finds the list
 * by id and throws with that id's resource name if it is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class IncludeStoreDropoffsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VelocityControlRecyclerView recyclerViewStoreDropoffs;

  public IncludeStoreDropoffsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VelocityControlRecyclerView recyclerViewStoreDropoffs) {
    this.rootView = rootView;
    this.recyclerViewStoreDropoffs = recyclerViewStoreDropoffs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreDropoffsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoreDropoffsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so root is the new view; parent, when given, only supplies
    // layout params until the view is added below.
    View root = inflater.inflate(R.layout.include_store_dropoffs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoreDropoffsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.recyclerView_store_dropoffs;
      // The generic lookup result is cast to VelocityControlRecyclerView on assignment, so a view
      // of another class under this id throws ClassCastException.
      VelocityControlRecyclerView recyclerViewStoreDropoffs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStoreDropoffs == null) {
        break missingId;
      }

      // Reached only after the list was found; a root other than a LinearLayout throws
      // ClassCastException.
      return new IncludeStoreDropoffsLayoutBinding((LinearLayout) rootView,
          recyclerViewStoreDropoffs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
