/*
 * Binds include_cart_failure_checkout, a LinearLayout holding two required TextViews, to typed
 * fields. inflate builds the view without attaching it, adds it to the parent only on request, and
 * then calls bind. bind resolves both TextViews by ID and throws a NullPointerException naming the
 * first missing one. The final root cast requires the layout's top element to be a LinearLayout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartFailureCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFailureReference;

  @NonNull
  public final TextView tvOopsSomethingWrong;

  public IncludeCartFailureCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailureReference, @NonNull TextView tvOopsSomethingWrong) {
    this.rootView = rootView;
    this.tvFailureReference = tvFailureReference;
    this.tvOopsSomethingWrong = tvOopsSomethingWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartFailureCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartFailureCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams, and attachment is done by hand so that bind gets the layout
    // root rather than parent. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cart_failure_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartFailureCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_failure_reference is checked first, so if both TextViews are missing, the message names
    // tv_failure_reference.
    missingId: {
      id = R.id.tv_failure_reference;
      TextView tvFailureReference = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReference == null) {
        break missingId;
      }

      id = R.id.tv_oops_something_wrong;
      TextView tvOopsSomethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvOopsSomethingWrong == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeeded, so a wrong root type shows up as a
      // ClassCastException only when both children exist.
      return new IncludeCartFailureCheckoutBinding((LinearLayout) rootView, tvFailureReference,
          tvOopsSomethingWrong);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
