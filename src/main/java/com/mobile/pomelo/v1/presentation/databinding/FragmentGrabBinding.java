/*
 * Binds the fragment_grab layout, a CoordinatorLayout root holding a btn_close TextView and a
 * toolbar_grab Toolbar, to two typed fields. inflate creates the tree and delegates to bind, which
 * looks up both views and throws if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentGrabBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Toolbar toolbarGrab;

  public FragmentGrabBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnClose,
      @NonNull Toolbar toolbarGrab) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.toolbarGrab = toolbarGrab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grab, parent, false);
    // The inflater does not attach the view; this line does. A true flag therefore requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_close first, then toolbar_grab. If both are missing, only btn_close is
    // reported, because the first break ends the search.
    missingId: {
      id = R.ViewIds.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_grab;
      Toolbar toolbarGrab = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGrab == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a CoordinatorLayout, even
      // after both children were found.
      return new FragmentGrabBinding((CoordinatorLayout) rootView, btnClose, toolbarGrab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
