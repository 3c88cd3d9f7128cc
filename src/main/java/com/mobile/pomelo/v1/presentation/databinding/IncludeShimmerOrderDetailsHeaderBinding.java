/*
 * Binds the include_shimmer_order_details_header layout, whose root is a FrameLayout, to fields
 * for its tv_date and tv_status views. inflate builds the layout and delegates to bind, which
 * throws a NullPointerException naming the first of the two ids it cannot find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerOrderDetailsHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvStatus;

  public IncludeShimmerOrderDetailsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull View tvDate, @NonNull View tvStatus) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerOrderDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent only when attachToParent is true;
   * parent must then be non-null.
   */
  @NonNull
  public static IncludeShimmerOrderDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_order_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // tv_date is checked before tv_status, so if both are absent the message names tv_date.
    missingId: {
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      View tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new IncludeShimmerOrderDetailsHeaderBinding((FrameLayout) rootView, tvDate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
