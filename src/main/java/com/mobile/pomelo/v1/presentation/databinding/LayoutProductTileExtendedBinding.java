/*
 * Holds typed references to the views of the extended product tile, which adds two text buttons, a
 * guideline and an inner content layout to the plain tile. It has no 3D tag or coming-soon
 * overlay. inflate builds the layout without attaching it, optionally adds it to a parent, and
 * then delegates to bind. bind resolves fifteen child views in a fixed order and throws on the
 * first one missing, naming it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * All fields are final and set once, so an instance describes exactly one bound view tree.
 */
public final class LayoutProductTileExtendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddToBag;

  @NonNull
  public final TextView btnSeeSimilar;

  /**
   * Typed as a Guideline, a ConstraintLayout helper, so bind fails with ClassCastException if the
   * view found under guideline_half is of another type.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Receives the root layout itself, the same object as rootView, rather than a separately found
   * child view.
   */
  @NonNull
  public final ConstraintLayout llProductAvailableRow;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final RecyclerView productColorSwatches;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productImageOverlay;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceCrossBig;

  @NonNull
  public final TextView productPriceCrossSmall;

  @NonNull
  public final TextView productTag;

  @NonNull
  public final ImageView productWishlist;

  /**
   * Assigns each argument as is. The non-null contract on every parameter is kept by bind, not
   * checked here.
   */
  public LayoutProductTileExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddToBag, @NonNull TextView btnSeeSimilar,
      @NonNull Guideline guidelineHalf, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout llProductAvailableRow, @NonNull TextView productBrand,
      @NonNull RecyclerView productColorSwatches, @NonNull TextView productDiscount,
      @NonNull ImageView productImage, @NonNull TextView productImageOverlay,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productPriceCrossBig, @NonNull TextView productPriceCrossSmall,
      @NonNull TextView productTag, @NonNull ImageView productWishlist) {
    this.rootView = rootView;
    this.btnAddToBag = btnAddToBag;
    this.btnSeeSimilar = btnSeeSimilar;
    this.guidelineHalf = guidelineHalf;
    this.layoutContent = layoutContent;
    this.llProductAvailableRow = llProductAvailableRow;
    this.productBrand = productBrand;
    this.productColorSwatches = productColorSwatches;
    this.productDiscount = productDiscount;
    this.productImage = productImage;
    this.productImageOverlay = productImageOverlay;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPriceCrossBig = productPriceCrossBig;
    this.productPriceCrossSmall = productPriceCrossSmall;
    this.productTag = productTag;
    this.productWishlist = productWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTileExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no container, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTileExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so the returned binding's root is the tile
    // even when it is added to a parent.
    View root = inflater.inflate(R.layout.layout_product_tile_extended, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductTileExtendedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error below can name it.
    int id;
    // The order of lookups sets which ID the error reports. The first null wins, because each step
    // assigns id before testing, and the break skips all later lookups.
    missingId: {
      id = R.ViewIds.btn_add_to_bag;
      TextView btnAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBag == null) {
        break missingId;
      }

      id = R.ViewIds.btn_see_similar;
      TextView btnSeeSimilar = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeSimilar == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_half;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups succeed. So with a missing
      // btn_add_to_bag, the missing-view error is thrown even if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.product_brand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.ViewIds.product_color_swatches;
      RecyclerView productColorSwatches = ViewBindings.findChildViewById(rootView, id);
      if (productColorSwatches == null) {
        break missingId;
      }

      id = R.ViewIds.product_discount;
      TextView productDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount == null) {
        break missingId;
      }

      id = R.ViewIds.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.ViewIds.product_image_overlay;
      TextView productImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productImageOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.ViewIds.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.ViewIds.product_price_cross_big;
      TextView productPriceCrossBig = ViewBindings.findChildViewById(rootView, id);
      if (productPriceCrossBig == null) {
        break missingId;
      }

      id = R.ViewIds.product_price_cross_small;
      TextView productPriceCrossSmall = ViewBindings.findChildViewById(rootView, id);
      if (productPriceCrossSmall == null) {
        break missingId;
      }

      id = R.ViewIds.product_tag;
      TextView productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.ViewIds.product_wishlist;
      ImageView productWishlist = ViewBindings.findChildViewById(rootView, id);
      if (productWishlist == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView slot, and the same object also fills
      // the llProductAvailableRow slot.
      return new LayoutProductTileExtendedBinding((ConstraintLayout) rootView, btnAddToBag,
          btnSeeSimilar, guidelineHalf, layoutContent, root, productBrand, productColorSwatches,
          productDiscount, productImage, productImageOverlay, productName, productPrice,
          productPriceCrossBig, productPriceCrossSmall, productTag, productWishlist);
    }
    // Reached only through a break, with id holding the resource ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
