/*
 * Gives typed access to the fragment_home_container layout: its CoordinatorLayout root and the
 * container_framelayout child inside it. bind finds that child by id and throws with its resource
 * name if it is absent. inflate creates the tree and then calls bind.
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

public final class FragmentHomeContainerBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Unlike the sibling bindings, this constructor takes the child first and the root second. Code
   * that calls it directly must keep that order.
   */
  public FragmentHomeContainerBinding(@NonNull FrameLayout containerFramelayout,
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
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachment happens below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      // mainContent is the root itself, so rootView and mainContent always refer to the same
      // object.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new FragmentHomeContainerBinding(containerFramelayout, (CoordinatorLayout) rootView,
          mainContent);
    }
    // Reached only through the break, with id still holding container_framelayout's id, which
    // getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
