/*
 * Binds the item_feed_stack_featured layout, a ConstraintLayout root with one ImageView and one
 * TextView, resolving both children by id in bind and throwing if either is missing.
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

public final class ItemFeedStackFeaturedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Unlike the field order, this constructor takes rootView last, after iv and tv, so positional
   * callers must pass the root third.
   */
  public ItemFeedStackFeaturedBinding(@NonNull ImageView iv, @NonNull TextView tv,
      @NonNull ConstraintLayout rootView) {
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
  public static ItemFeedStackFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedStackFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_feed_stack_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedStackFeaturedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // iv is searched before tv; if iv is missing, tv is never looked up and the error names iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemFeedStackFeaturedBinding(iv, tv, (ConstraintLayout) rootView);
    }
    // The int id is turned into its resource name so the thrown message names the view in a
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
