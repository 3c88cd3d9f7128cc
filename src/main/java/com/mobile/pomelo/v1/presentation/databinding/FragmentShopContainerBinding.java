/*
 * Binds the shop container layout, whose root is a CoordinatorLayout holding one FrameLayout. bind
 * looks up that FrameLayout by id and throws a NullPointerException naming it if it is absent.
 * Otherwise the root is reused as both rootView and mainContent.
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

public final class FragmentShopContainerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The constructor takes the FrameLayout first and the root second, unlike the field order, and
   * bind passes them in that order.
   */
  public FragmentShopContainerBinding(@NonNull FrameLayout containerFramelayout,
      @NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.containerFramelayout = containerFramelayout;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so whenever the throw below runs, id is container_framelayout.
      id = R.ViewIds.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      // The cast comes after the child check, so a missing FrameLayout is reported before a wrong
      // root type could throw ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new FragmentShopContainerBinding(containerFramelayout,
          (CoordinatorLayout) rootView, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
