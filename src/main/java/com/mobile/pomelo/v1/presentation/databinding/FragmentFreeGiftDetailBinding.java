/*
 * Holds typed references to the views of the fragment_free_gift_detail layout so that callers do
 * not look them up by id. Each inflate overload builds the view tree and hands it to bind. bind
 * finds each required child by id in field order and throws at the first one that is absent. The
 * root must be a CoordinatorLayout, and mainContent is that same root object rather than a
 * separate child.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentFreeGiftDetailBinding implements ViewBinding {
  /**
   * The view that getRoot returns. Every other field is a descendant of it, except mainContent,
   * which is this same object.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button ctaFreeGift;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbarFreeGift;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentFreeGiftDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button ctaFreeGift, @NonNull FrameLayout flContent, @NonNull ImageView iv,
      @NonNull CoordinatorLayout mainContent, @NonNull Toolbar toolbarFreeGift,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ctaFreeGift = ctaFreeGift;
    this.flContent = flContent;
    this.iv = iv;
    this.mainContent = mainContent;
    this.toolbarFreeGift = toolbarFreeGift;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_free_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. After a break out of this block, id still names
    // the view that was not found.
    missingId: {
      id = R.ViewIds.cta_free_gift;
      Button ctaFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (ctaFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, because findChildViewById looks only
      // among the root's descendants. The cast throws ClassCastException if the layout root is
      // another type.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.ViewIds.toolbar_free_gift;
      Toolbar toolbarFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only the five views found above reach the constructor. mainContent and rootView are passed
      // as the same object.
      return new FragmentFreeGiftDetailBinding((CoordinatorLayout) rootView, ctaFreeGift, flContent,
          iv, mainContent, toolbarFreeGift, toolbarTitle);
    }
    // getResourceName expands the stored id into its full resource name. For example, a layout
    // that lacks cta_free_gift produces a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
