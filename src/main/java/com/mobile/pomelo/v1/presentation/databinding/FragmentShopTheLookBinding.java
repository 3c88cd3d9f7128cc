/*
 * Keeps typed references to the views of the fragment_shop_the_look layout, so callers do not need
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up five child views by id and stops at the first one that is missing, throwing an
 * exception that names it. The constructor only stores references, and getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentShopTheLookBinding implements ViewBinding {
  /**
   * The layout's own root. bind fills it by casting, not by id lookup, because
   * ViewBindings.findChildViewById searches only inside the root's children and never matches the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShopTheLook;

  @NonNull
  public final RecyclerView rvShopTheLook;

  @NonNull
  public final FrameLayout shimmerProducts;

  @NonNull
  public final TextView tvShopTheLookTitle;

  @NonNull
  public final View viewBottomSlide;

  public FragmentShopTheLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShopTheLook, @NonNull RecyclerView rvShopTheLook,
      @NonNull FrameLayout shimmerProducts, @NonNull TextView tvShopTheLookTitle,
      @NonNull View viewBottomSlide) {
    this.rootView = rootView;
    this.clShopTheLook = clShopTheLook;
    this.rvShopTheLook = rvShopTheLook;
    this.shimmerProducts = shimmerProducts;
    this.tvShopTheLookTitle = tvShopTheLookTitle;
    this.viewBottomSlide = viewBottomSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTheLookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTheLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's root rather than
    // parent. When attaching is asked for, it is done by hand below. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_shop_the_look, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTheLookBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so leaving this labeled block by break
    // leaves it naming the first missing view. Lookups run in field order. If both
    // tv_shop_the_look_title and view_bottom_slide are absent, only tv_shop_the_look_title is
    // reported.
    missingId: {
      id = R.ViewIds.cl_shop_the_look;
      ConstraintLayout clShopTheLook = ViewBindings.findChildViewById(rootView, id);
      if (clShopTheLook == null) {
        break missingId;
      }

      id = R.ViewIds.rv_shop_the_look;
      RecyclerView rvShopTheLook = ViewBindings.findChildViewById(rootView, id);
      if (rvShopTheLook == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_products;
      FrameLayout shimmerProducts = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProducts == null) {
        break missingId;
      }

      id = R.ViewIds.tv_shop_the_look_title;
      TextView tvShopTheLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTheLookTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_slide;
      View viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentShopTheLookBinding((ConstraintLayout) rootView, clShopTheLook,
          rvShopTheLook, shimmerProducts, tvShopTheLookTitle, viewBottomSlide);
    }
    // This is reached only through break. getResourceName returns a name of the form
    // package:id/entry, such as ...:id/rv_shop_the_look, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
