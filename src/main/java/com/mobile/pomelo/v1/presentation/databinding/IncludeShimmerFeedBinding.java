/*
 * Holds typed references to the views of the include_shimmer_feed layout, so callers reach them
 * without repeated id lookups. A binding comes either from inflate, which builds the layout from
 * the resource and then calls bind, or from bind alone on a view that is already inflated. bind
 * checks each required id in a fixed order and stops at the first one missing, so every field of a
 * returned binding is non-null. Two child views are wrapped in their own
 * IncludeShimmerProductsGridBinding, so their roots are reached through those nested bindings.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout shimmerFeaturedContainer;

  @NonNull
  public final GridLayout shimmerFeaturedGrid;

  @NonNull
  public final LinearLayout shimmerFeaturedHorizontal;

  /**
   * Nested binding for the left child; its root is the view found under shimmer_product_left, cast
   * to FrameLayout by the nested bind.
   */
  @NonNull
  public final IncludeShimmerProductsGridBinding shimmerProductLeft;

  @NonNull
  public final IncludeShimmerProductsGridBinding shimmerProductRight;

  @NonNull
  public final View shimmerSubtitle;

  @NonNull
  public final View shimmerTitle;

  @NonNull
  public final View shimmerTop;

  public IncludeShimmerFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout shimmerFeaturedContainer, @NonNull GridLayout shimmerFeaturedGrid,
      @NonNull LinearLayout shimmerFeaturedHorizontal,
      @NonNull IncludeShimmerProductsGridBinding shimmerProductLeft,
      @NonNull IncludeShimmerProductsGridBinding shimmerProductRight,
      @NonNull View shimmerSubtitle, @NonNull View shimmerTitle, @NonNull View shimmerTop) {
    this.rootView = rootView;
    this.shimmerFeaturedContainer = shimmerFeaturedContainer;
    this.shimmerFeaturedGrid = shimmerFeaturedGrid;
    this.shimmerFeaturedHorizontal = shimmerFeaturedHorizontal;
    this.shimmerProductLeft = shimmerProductLeft;
    this.shimmerProductRight = shimmerProductRight;
    this.shimmerSubtitle = shimmerSubtitle;
    this.shimmerTitle = shimmerTitle;
    this.shimmerTop = shimmerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it, with attach
   * always false. The root is then added by hand when attachToParent is true, so parent must be
   * non-null in that case or addView throws.
   */
  @NonNull
  public static IncludeShimmerFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerFeedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is set
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.shimmer_featured_container;
      FrameLayout shimmerFeaturedContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFeaturedContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_featured_grid;
      GridLayout shimmerFeaturedGrid = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFeaturedGrid == null) {
        break missingId;
      }

      id = R.id.shimmer_featured_horizontal;
      LinearLayout shimmerFeaturedHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFeaturedHorizontal == null) {
        break missingId;
      }

      id = R.id.shimmer_product_left;
      View shimmerProductLeft = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductLeft == null) {
        break missingId;
      }
      // The nested bind runs as soon as the child is found, before the remaining lookups, so a
      // child root that is not a FrameLayout fails here with a ClassCastException.
      IncludeShimmerProductsGridBinding binding_shimmerProductLeft = IncludeShimmerProductsGridBinding.bind(shimmerProductLeft);

      id = R.id.shimmer_product_right;
      View shimmerProductRight = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductRight == null) {
        break missingId;
      }
      IncludeShimmerProductsGridBinding binding_shimmerProductRight = IncludeShimmerProductsGridBinding.bind(shimmerProductRight);

      id = R.id.shimmer_subtitle;
      View shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_top;
      View shimmerTop = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new IncludeShimmerFeedBinding((ConstraintLayout) rootView, shimmerFeaturedContainer,
          shimmerFeaturedGrid, shimmerFeaturedHorizontal, binding_shimmerProductLeft,
          binding_shimmerProductRight, shimmerSubtitle, shimmerTitle, shimmerTop);
    }
    // Reached only through a break. For example, if shimmer_featured_grid is absent, the container
    // lookup has already passed and id still equals R.id.shimmer_featured_grid, so its full
    // resource name goes into the message and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
