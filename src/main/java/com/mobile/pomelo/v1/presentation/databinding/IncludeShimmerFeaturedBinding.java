/*
 * Binds the include_shimmer_featured layout, a ConstraintLayout root with two required children
 * that are held only as plain View references. inflate builds the tree and passes it to bind. bind
 * looks up both ids in turn and throws an exception naming the first one that is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerFeaturedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class carrying this id satisfies bind; callers need a cast to use
   * type-specific methods.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final View tv;

  public IncludeShimmerFeaturedBinding(@NonNull ConstraintLayout rootView, @NonNull View iv,
      @NonNull View tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv;
      View tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All lookups have succeeded; the root must be a ConstraintLayout or this cast throws.
      return new IncludeShimmerFeaturedBinding((ConstraintLayout) rootView, iv, tv);
    }
    // id still holds the failed lookup, which is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
