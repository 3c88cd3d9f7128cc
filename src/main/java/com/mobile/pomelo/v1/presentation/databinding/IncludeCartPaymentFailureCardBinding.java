/*
 * Binds the include_cart_payment_failure_card layout, a ConstraintLayout root with one image and
 * two text children, to typed fields. Both inflate overloads load the layout and pass the new view
 * to bind. bind finds each child by ID and either builds the binding or throws, so it can also
 * wrap a view inflated elsewhere.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartPaymentFailureCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCcIcon;

  @NonNull
  public final TextView tvCcNum;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the root last, after the children, so positional callers must follow this order rather
   * than the field order.
   */
  public IncludeCartPaymentFailureCardBinding(@NonNull ImageView ivCcIcon,
      @NonNull TextView tvCcNum, @NonNull TextView tvName, @NonNull ConstraintLayout rootView) {
    this.root = rootView;
    this.ivCcIcon = ivCcIcon;
    this.tvCcNum = tvCcNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCartPaymentFailureCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartPaymentFailureCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the view by hand;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_cart_payment_failure_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartPaymentFailureCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    // Each failed lookup breaks out with id still set to that child's ID, so only the first
    // missing view is reported.
    missingId: {
      id = R.ViewIds.iv_cc_icon;
      ImageView ivCcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCcIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cc_num;
      TextView tvCcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCcNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new IncludeCartPaymentFailureCardBinding(ivCcIcon, tvCcNum, tvName,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
