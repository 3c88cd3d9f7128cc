/*
 * Gives typed access to the views of the fragment_lookbook_detail layout through final fields, so
 * callers look nothing up by ID later. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required child by ID and builds the instance through the constructor.
 * getRoot hands back that same root for the fragment to display.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentLookbookDetailBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLbCoverImage;

  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerCoverImage;

  @NonNull
  public final ShimmerFrameLayout shimmerRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each reference unchecked; only bind guarantees all of them come from the same inflated
   * root.
   */
  public FragmentLookbookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLbCoverImage, @NonNull VelocityControlRecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerCoverImage, @NonNull ShimmerFrameLayout shimmerRecyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLbCoverImage = ivLbCoverImage;
    this.recyclerView = recyclerView;
    this.shimmerCoverImage = shimmerCoverImage;
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while forcing attach to false lets the inflater build layout params from
    // it without adding the view; the add happens below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lookbook_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookbookDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block works as a jump: any failed lookup breaks past the return with id still
    // naming the view that failed, and control falls to the throw. If tv_description is missing,
    // the six lookups before it succeed and id equals R.ViewIds.tv_description at the break.
    missingId: {
      id = R.ViewIds.iv_lb_cover_image;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has this ID.
      ImageView ivLbCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLbCoverImage == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_cover_image;
      ShimmerFrameLayout shimmerCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCoverImage == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_recyclerView;
      ShimmerFrameLayout shimmerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentLookbookDetailBinding((LinearLayout) rootView, ivLbCoverImage,
          recyclerView, shimmerCoverImage, shimmerRecyclerView, toolbar, toolbarTitle,
          tvDescription, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
