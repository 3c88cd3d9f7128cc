/*
 * Wraps the root of the include_shimmer_products_grid layout, a FrameLayout, in a binding with no
 * child fields; IncludeShimmerFeedBinding.bind uses it for its two nested sections.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerProductsGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public IncludeShimmerProductsGridBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_products_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerProductsGridBinding bind(@NonNull View rootView) {
    // With no children to look up, bind only checks the root: a null root throws
    // NullPointerException with the message rootView, and a root that is not a FrameLayout fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeShimmerProductsGridBinding((FrameLayout) rootView);
  }
}
