/*
 * Binds the include_shimmer_grid_category_product layout to typed fields for the views it names.
 * inflate builds the layout and hands the root to bind. bind looks up each required id in turn and
 * throws on the first missing one, naming it in the message. The root itself fills the
 * llProductAvailableRow field, so that field and rootView refer to the same object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerGridCategoryProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View clStock;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child, so no
   * lookup or missing-id check applies to it.
   */
  @NonNull
  public final ConstraintLayout llProductAvailableRow;

  @NonNull
  public final View tvSpecial;

  @NonNull
  public final View vPriceStock;

  public IncludeShimmerGridCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clStock, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull ConstraintLayout llProductAvailableRow,
      @NonNull View tvSpecial, @NonNull View vPriceStock) {
    this.rootView = rootView;
    this.clStock = clStock;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.llProductAvailableRow = llProductAvailableRow;
    this.tvSpecial = tvSpecial;
    this.vPriceStock = vPriceStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerGridCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerGridCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater; with attachToParent
    // true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_shimmer_grid_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerGridCategoryProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the view that was not found.
    // For example, if guideline_start_margin is missing, cl_stock and guideline_end_margin have
    // been found and id holds R.id.guideline_start_margin.
    missingId: {
      id = R.id.cl_stock;
      View clStock = ViewBindings.findChildViewById(rootView, id);
      if (clStock == null) {
        break missingId;
      }

      id = R.id.guideline_end_margin;
      // findChildViewById is generic, so assigning the result to Guideline inserts a cast; a view
      // with this id of another type throws ClassCastException instead of taking the missing-id
      // path.
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      // There is no lookup here: the root view is reused for this field, so the only way it can
      // fail is a root that is not a ConstraintLayout.
      ConstraintLayout llProductAvailableRow = (ConstraintLayout) rootView;

      id = R.id.tv_special;
      View tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.v_price_stock;
      View vPriceStock = ViewBindings.findChildViewById(rootView, id);
      if (vPriceStock == null) {
        break missingId;
      }

      return new IncludeShimmerGridCategoryProductBinding((ConstraintLayout) rootView, clStock,
          guidelineEndMargin, guidelineStartMargin, llProductAvailableRow, tvSpecial, vPriceStock);
    }
    // getResourceName turns the int id into its full resource name for the message; only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
