/*
 * Binds the returned-items header layout, whose root view is itself the only exposed child, so
 * bind looks nothing up and just casts the root into both fields.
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

public final class ItemOrderDetailsReturnedHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout returnsLayout;

  public ItemOrderDetailsReturnedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout returnsLayout) {
    this.rootView = rootView;
    this.returnsLayout = returnsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsReturnedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsReturnedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_details_returned_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsReturnedHeaderBinding bind(@NonNull View rootView) {
    // Callers that ignore the annotation can still pass null; this check makes that case throw a
    // NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as returnsLayout, so both fields point to the same view, and a root that is
    // not a LinearLayout throws a ClassCastException here.
    LinearLayout returnsLayout = (LinearLayout) rootView;

    return new ItemOrderDetailsReturnedHeaderBinding((LinearLayout) rootView, returnsLayout);
  }
}
