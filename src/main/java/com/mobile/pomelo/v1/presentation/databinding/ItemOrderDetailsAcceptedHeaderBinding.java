/*
 * Binds the item_order_details_accepted_header layout, whose root LinearLayout is the only bound
 * view, exposed both as rootView and as orderDetailsLayout. inflate builds the tree and bind wraps
 * it without any child lookup.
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

public final class ItemOrderDetailsAcceptedHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  public ItemOrderDetailsAcceptedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderDetailsLayout) {
    this.rootView = rootView;
    this.orderDetailsLayout = orderDetailsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsAcceptedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsAcceptedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_details_accepted_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsAcceptedHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation besides the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout orderDetailsLayout = (LinearLayout) rootView;

    return new ItemOrderDetailsAcceptedHeaderBinding((LinearLayout) rootView, orderDetailsLayout);
  }
}
