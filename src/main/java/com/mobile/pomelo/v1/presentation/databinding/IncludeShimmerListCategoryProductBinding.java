/*
 * Binds the include_shimmer_list_category_product layout to typed fields for its buttons,
 * guideline, content container and product views. inflate builds the layout and passes the root to
 * bind. bind resolves the ids in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. llProductAvailableRow is not a child: it is the root itself, held in a
 * second field.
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

public final class IncludeShimmerListCategoryProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnAddToBag;

  @NonNull
  public final View btnSeeSimilar;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Holds the same object as rootView, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final ConstraintLayout llProductAvailableRow;

  @NonNull
  public final View productBrand;

  @NonNull
  public final View productImage;

  @NonNull
  public final View productName;

  public IncludeShimmerListCategoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnAddToBag, @NonNull View btnSeeSimilar, @NonNull Guideline guidelineHalf,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout llProductAvailableRow,
      @NonNull View productBrand, @NonNull View productImage, @NonNull View productName) {
    this.rootView = rootView;
    this.btnAddToBag = btnAddToBag;
    this.btnSeeSimilar = btnSeeSimilar;
    this.guidelineHalf = guidelineHalf;
    this.layoutContent = layoutContent;
    this.llProductAvailableRow = llProductAvailableRow;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerListCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Adding to it happens separately when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static IncludeShimmerListCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_list_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerListCategoryProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break out of this block leaves the failing id
    // available to the error path.
    missingId: {
      id = R.id.btn_add_to_bag;
      View btnAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBag == null) {
        break missingId;
      }

      id = R.id.btn_see_similar;
      View btnSeeSimilar = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeSimilar == null) {
        break missingId;
      }

      id = R.id.guideline_half;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic lookup casts to ConstraintLayout on assignment, so a view with this id of a
      // different type throws ClassCastException, not the missing-id exception.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reuses the root, cast to ConstraintLayout; no check is needed because rootView is already
      // known to be present.
      ConstraintLayout llProductAvailableRow = (ConstraintLayout) rootView;

      id = R.id.product_brand;
      View productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_image;
      View productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llProductAvailableRow.
      return new IncludeShimmerListCategoryProductBinding((ConstraintLayout) rootView, btnAddToBag,
          btnSeeSimilar, guidelineHalf, layoutContent, llProductAvailableRow, productBrand,
          productImage, productName);
    }
    // Reached only after a break. For example, with product_brand absent, the first four lookups
    // succeed, id equals R.id.product_brand, and product_image and product_name are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
