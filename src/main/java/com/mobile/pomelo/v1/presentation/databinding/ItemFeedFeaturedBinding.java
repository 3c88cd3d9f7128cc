/*
 * Wraps the item_feed_featured layout so callers get its root ConstraintLayout and the views under
 * the ids iv and tv as typed final fields. Both inflate overloads inflate the layout and hand the
 * result to bind, which can also take a view the caller already inflated. bind looks up each child
 * in turn and throws if one is absent, so a returned object always holds non-null references.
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

public final class ItemFeedFeaturedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * Parameter order differs from field order: the root comes last here, so call sites must pass
   * the two child views first.
   */
  public ItemFeedFeaturedBinding(@NonNull ImageView iv, @NonNull TextView tv,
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
  public static ItemFeedFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only to build the root's layout params and
    // returns this layout's root rather than parent; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_feed_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view; lookups run iv first, then tv.
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemFeedFeaturedBinding(iv, tv, (ConstraintLayout) rootView);
    }
    // getResourceName gives a string of the form package:type/entry for the id that failed, e.g.
    // the tv id when iv was found but tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
