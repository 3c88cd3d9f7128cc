/*
 * Binds the shop-categories shimmer item, a LinearLayout root with no child views to look up. Both
 * inflate overloads pass the inflated root to bind.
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

public final class InflateShimmerShopCategoriesItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InflateShimmerShopCategoriesItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateShimmerShopCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateShimmerShopCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is the item itself; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.inflate_shimmer_shop_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateShimmerShopCategoriesItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails the cast.
    return new InflateShimmerShopCategoriesItemBinding((LinearLayout) rootView);
  }
}
