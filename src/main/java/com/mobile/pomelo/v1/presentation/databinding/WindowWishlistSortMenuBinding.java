/*
 * Wraps the wishlist sort menu layout, whose root LinearLayout is the only view it exposes;
 * inflate reads the layout and hands it to bind, which checks for null and casts.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class WindowWishlistSortMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WindowWishlistSortMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowWishlistSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowWishlistSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_wishlist_sort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowWishlistSortMenuBinding bind(@NonNull View rootView) {
    // No child views are looked up, so this null check is the only validation; the root must also
    // be a LinearLayout or the cast below throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WindowWishlistSortMenuBinding((LinearLayout) rootView);
  }
}
