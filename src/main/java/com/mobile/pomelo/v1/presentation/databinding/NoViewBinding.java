/*
 * Binds the no_view layout, whose root is a LinearLayout with no child views exposed. Both inflate
 * paths end in bind, which only checks and casts the root.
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

public final class NoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NoViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own LinearLayout, not the parent; that is
    // the view bind expects.
    View root = inflater.inflate(R.layout.no_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception whose message is just "rootView". A non-null root
    // that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoViewBinding((LinearLayout) rootView);
  }
}
