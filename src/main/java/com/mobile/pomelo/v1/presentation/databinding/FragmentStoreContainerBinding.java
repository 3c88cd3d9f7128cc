/*
 * Binds fragment_store_container. Its root CoordinatorLayout is exposed twice, as rootView and as
 * mainContent, alongside one child FrameLayout found by id. inflate passes the inflated root to
 * bind. bind throws NullPointerException naming container_framelayout when that child is absent.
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

public final class FragmentStoreContainerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Parameter order differs from field order: the FrameLayout comes first, then the two
   * CoordinatorLayout references. bind passes the same object for both of those.
   */
  public FragmentStoreContainerBinding(@NonNull FrameLayout containerFramelayout,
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
  public static FragmentStoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root rather than parent. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      // mainContent is the root itself, so it is cast rather than looked up. findChildViewById
      // searches only inside the root's children and would not match the root's own id.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new FragmentStoreContainerBinding(containerFramelayout, (CoordinatorLayout) rootView,
          mainContent);
    }
    // This is reached only when container_framelayout is missing, since that is the only lookup
    // that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
