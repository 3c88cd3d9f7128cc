/*
 * Binds a cart activity layout whose CoordinatorLayout root holds a FrameLayout detail host. bind
 * casts the root, reuses it as clCartHostContainer, and looks up only the FrameLayout by id.
 * inflate produces the tree detached and optionally adds it to a parent before binding. A missing
 * host frame throws with its resource name.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityCartBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clCartHostContainer;

  @NonNull
  public final FrameLayout flCartDetailHostLayout;

  /**
   * The arguments run FrameLayout, root, container, which is not the field order; bind passes the
   * same object as root and as container.
   */
  public ActivityCartBinding(FrameLayout flCartDetailHostLayout,
      CoordinatorLayout rootView,
      CoordinatorLayout clCartHostContainer) {
    this.rootView = rootView;
    this.clCartHostContainer = clCartHostContainer;
    this.flCartDetailHostLayout = flCartDetailHostLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attachment to the explicit addView.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the lookup, so a non-CoordinatorLayout root throws ClassCastException
      // rather than the missing-view error.
      CoordinatorLayout clCartHostContainer = (CoordinatorLayout) rootView;

      id = R.ViewIds.fl_cart_detail_host_layout;
      FrameLayout flCartDetailHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (flCartDetailHostLayout == null) {
        break missingId;
      }

      // rootView and clCartHostContainer end up as the same object.
      return new ActivityCartBinding(flCartDetailHostLayout, clCartHostContainer,
          clCartHostContainer);
    }
    // The only id that can be missing here is fl_cart_detail_host_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
