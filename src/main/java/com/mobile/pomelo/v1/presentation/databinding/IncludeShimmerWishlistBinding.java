/*
 * Binds the wishlist shimmer layout, a ConstraintLayout root with five required children: a
 * Guideline and four plain views. inflate produces the root, and bind fetches each child by id in
 * a fixed order. The binding is constructed only when all five are found.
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

public final class IncludeShimmerWishlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View btnWishlistItemAdd;

  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvBrand;

  @NonNull
  public final View tvName;

  public IncludeShimmerWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnWishlistItemAdd, @NonNull Guideline guidelineHalf, @NonNull View ivImage,
      @NonNull View tvBrand, @NonNull View tvName) {
    this.rootView = rootView;
    this.btnWishlistItemAdd = btnWishlistItemAdd;
    this.guidelineHalf = guidelineHalf;
    this.ivImage = ivImage;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is inflated unattached and
    // then added to parent explicitly.
    View root = inflater.inflate(R.layout.include_shimmer_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerWishlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first missing child, so only that one is
    // reported.
    missingId: {
      id = R.ViewIds.btn_wishlist_item_add;
      View btnWishlistItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWishlistItemAdd == null) {
        break missingId;
      }

      // Example: if the layout lacks guideline_half, id holds that id at the break, so the
      // exception names guideline_half even if later views are also missing.
      id = R.ViewIds.guideline_half;
      // The Guideline type is applied when the generic result is assigned, so a different view
      // class under this id throws ClassCastException.
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.ViewIds.iv_image;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_brand;
      View tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new IncludeShimmerWishlistBinding((ConstraintLayout) rootView, btnWishlistItemAdd,
          guidelineHalf, ivImage, tvBrand, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
