/*
 * Wraps the include_cart_add_payment_card layout, whose only exposed view is its root
 * RelativeLayout. No children are looked up, so bind never fails because of a missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartAddPaymentCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public IncludeCartAddPaymentCardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is this layout's root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_cart_add_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartAddPaymentCardBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView. A non-null root
    // that is not a RelativeLayout fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCartAddPaymentCardBinding((RelativeLayout) rootView);
  }
}
