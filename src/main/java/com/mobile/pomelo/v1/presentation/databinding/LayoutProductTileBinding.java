/*
 * Holds typed references to the views of the product tile layout, so callers can fill a tile
 * without repeated ID lookups. A caller either calls inflate, which builds the layout and hands
 * its root to bind, or calls bind directly on a root that already exists. bind looks up thirteen
 * child views by ID in a fixed order and stops at the first one that is absent. The instance then
 * keeps those references, and none of its fields can change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * Every field is final and set once by the constructor, so one instance stays tied to a single
 * view tree for its whole life.
 */
public final class LayoutProductTileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView. bind passes its cast root into this slot instead of
   * looking up a separate child, so any change made through either field affects the root layout.
   */
  @NonNull
  public final ConstraintLayout llProductAvailableRow;

  @NonNull
  public final LinearLayout product3dAvailableTag;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final RecyclerView productColorSwatches;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productImageComingSoonOverlay;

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
   * Stores the views as given without checking them. Only bind guarantees that each one is
   * non-null and found under the root, so code that calls this directly takes on that check.
   */
  public LayoutProductTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llProductAvailableRow, @NonNull LinearLayout product3dAvailableTag,
      @NonNull TextView productBrand, @NonNull RecyclerView productColorSwatches,
      @NonNull TextView productDiscount, @NonNull ImageView productImage,
      @NonNull TextView productImageComingSoonOverlay, @NonNull TextView productImageOverlay,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productPriceCrossBig, @NonNull TextView productPriceCrossSmall,
      @NonNull TextView productTag, @NonNull ImageView productWishlist) {
    this.rootView = rootView;
    this.llProductAvailableRow = llProductAvailableRow;
    this.product3dAvailableTag = product3dAvailableTag;
    this.productBrand = productBrand;
    this.productColorSwatches = productColorSwatches;
    this.productDiscount = productDiscount;
    this.productImage = productImage;
    this.productImageComingSoonOverlay = productImageComingSoonOverlay;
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
  public static LayoutProductTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view by hand below. Passing parent
    // still lets the root's layout params be built for that container, and the value returned
    // stays the tile root rather than the parent.
    View root = inflater.inflate(R.layout.layout_product_tile, parent, false);
    // A true flag with a null parent throws NullPointerException on the next line, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductTileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error below can name it.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id holds the
    // first missing view. For example, if product_brand is absent, the block exits after two
    // lookups and the error names product_brand even when later views are missing too.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.ViewIds.product_3d_available_tag;
      LinearLayout product3dAvailableTag = ViewBindings.findChildViewById(rootView, id);
      if (product3dAvailableTag == null) {
        break missingId;
      }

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

      id = R.ViewIds.product_image_coming_soon_overlay;
      TextView productImageComingSoonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productImageComingSoonOverlay == null) {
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

      // Reached only when all thirteen lookups succeeded. The earlier cast root fills the
      // llProductAvailableRow slot.
      return new LayoutProductTileBinding((ConstraintLayout) rootView, root, product3dAvailableTag,
          productBrand, productColorSwatches, productDiscount, productImage,
          productImageComingSoonOverlay, productImageOverlay, productName, productPrice,
          productPriceCrossBig, productPriceCrossSmall, productTag, productWishlist);
    }
    // Turns the numeric ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, with the view's name in the
    // message, rather than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
