/*
 * Binds the profile container layout, whose CoordinatorLayout root also serves as its main content
 * view and which holds one FrameLayout child found by id. bind either builds the holder or throws
 * when the frame is missing.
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

public final class FragmentProfileContainerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The frame comes first, ahead of the root. rootView and mainContent are separate parameters,
   * but bind passes the same object for both.
   */
  public FragmentProfileContainerBinding(@NonNull FrameLayout containerFramelayout,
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
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileContainerBinding bind(@NonNull View rootView) {
    // The root itself doubles as the main content view; only the frame layout is looked up.
    int id;
    missingId: {
      id = R.ViewIds.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      // No lookup is made here: the main content is the root itself. If the root is not a
      // CoordinatorLayout, the cast throws ClassCastException.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // rootView and mainContent end up referring to one view, so anything done through either
      // field affects the same object.
      return new FragmentProfileContainerBinding(containerFramelayout, mainContent,
          mainContent);
    }
    // Reached only when container_framelayout is absent. That is the single id this bind can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
