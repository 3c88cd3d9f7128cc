/*
 * Binds the landscape lookbook item: a ConstraintLayout root containing a LinearLayout button and
 * one plain view, each found by id. The inflate overloads delegate to bind, which checks btn_shop
 * first and iv_lb_landscape second, so when both are absent the exception names btn_shop.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeLookbookLandscapeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnShop;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLbLandscape;

  public IncludeLookbookLandscapeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnShop, @NonNull View ivLbLandscape) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.ivLbLandscape = ivLbLandscape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLookbookLandscapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLookbookLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_lookbook_landscape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLookbookLandscapeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_shop;
      // The generic lookup is checked against LinearLayout at this assignment, so a view with this
      // id of another type throws ClassCastException here.
      LinearLayout btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.ViewIds.iv_lb_landscape;
      View ivLbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLbLandscape == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a layout with another root type throws
      // ClassCastException even after both children were found.
      return new IncludeLookbookLandscapeItemBinding((ConstraintLayout) rootView, btnShop,
          ivLbLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
