/*
 * Binds a host layout whose CoordinatorLayout root contains a FrameLayout container. Only the
 * container is found by id; the root itself is reused as mainContent. inflate creates the tree
 * unattached, optionally adds it to a parent, and calls bind. A missing container ends in a
 * NullPointerException naming its id.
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

public final class ActivityBarcodeScannerHostBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerFramelayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * The parameter order differs from the field order, with the FrameLayout first and the root
   * second, so arguments must follow this signature.
   */
  public ActivityBarcodeScannerHostBinding(FrameLayout containerFramelayout,
      CoordinatorLayout rootView, CoordinatorLayout mainContent) {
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
  public static ActivityBarcodeScannerHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScannerHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the optional addView below does it
    // instead.
    View root = inflater.inflate(R.layout.activity_barcode_scanner_host, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScannerHostBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Only the container lookup can trigger the break, so the error always names
    // container_framelayout.
    missingId: {
      id = R.ViewIds.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      // The root view itself serves as the main content.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // The same cast root fills both rootView and mainContent, so in any binding built by bind
      // the two fields refer to one view.
      return new ActivityBarcodeScannerHostBinding(containerFramelayout, mainContent,
          mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
