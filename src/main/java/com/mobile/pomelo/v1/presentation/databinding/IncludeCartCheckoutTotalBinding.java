/*
 * Wraps include_cart_checkout_total, whose root view is itself the cost list RecyclerView. Both
 * fields therefore hold the same object, and bind does no ID lookups.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartCheckoutTotalBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewCosts;

  public IncludeCartCheckoutTotalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewCosts) {
    this.rootView = rootView;
    this.recyclerViewCosts = recyclerViewCosts;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartCheckoutTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_cart_checkout_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartCheckoutTotalBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the parameter before any cast. A
    // non-null root that is not a RecyclerView fails the cast with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is reused as recyclerViewCosts, so bind never searches for a child with an ID.
    RecyclerView recyclerViewCosts = (RecyclerView) rootView;

    return new IncludeCartCheckoutTotalBinding((RecyclerView) rootView, recyclerViewCosts);
  }
}
