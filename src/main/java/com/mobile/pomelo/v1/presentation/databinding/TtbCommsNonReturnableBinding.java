/*
 * Wraps the ttb_comms_non_returnable layout, whose only referenced view is its CardView root; no
 * child views are looked up, so the binding carries nothing but the root that getRoot returns.
 * inflate creates the layout and passes its root to bind, which checks it for null and casts it.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class TtbCommsNonReturnableBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public TtbCommsNonReturnableBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TtbCommsNonReturnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtbCommsNonReturnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters without taking the view; attaching happens afterwards
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ttb_comms_non_returnable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtbCommsNonReturnableBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation bind performs, and its
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null CardView is accepted; a root of another type throws ClassCastException.
    return new TtbCommsNonReturnableBinding((CardView) rootView);
  }
}
