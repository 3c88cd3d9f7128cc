/*
 * Binds the cart_detail_item_row layout: two Dropdowns, two images and four text views, plus the
 * ConstraintLayout root, which is stored twice. bind looks the children up by id one after
 * another, casts the root partway through, and builds the instance only when every lookup
 * succeeds. The first id that is not found ends the block and becomes a NullPointerException
 * naming its resource. inflate supplies the root to bind, so both entry points share one check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.Dropdown;
import com.mobile.pomelo.v1.presentation.R;

public final class CartDetailItemRowBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as rootView below; bind passes the cast root for both, and
   * getRoot returns this one.
   */
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Dropdown dropdownQuantity;

  @NonNull
  public final Dropdown dropdownSize;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final TextView moveToWishlistText;

  /**
   * Although it sits among the child fields, bind fills this with the root itself rather than a
   * looked-up child, so it is identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCross;

  @NonNull
  public final TextView tvRefundEligibility;

  public CartDetailItemRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Dropdown dropdownQuantity, @NonNull Dropdown dropdownSize, @NonNull ImageView iv,
      @NonNull ImageView ivTrash, @NonNull TextView moveToWishlistText,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCross, @NonNull TextView tvRefundEligibility) {
    this.rootLayout = rootLayout;
    this.dropdownQuantity = dropdownQuantity;
    this.dropdownSize = dropdownSize;
    this.iv = iv;
    this.ivTrash = ivTrash;
    this.moveToWishlistText = moveToWishlistText;
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceCross = tvPriceCross;
    this.tvRefundEligibility = tvRefundEligibility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params. Attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_detail_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDetailItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.dropdown_quantity;
      Dropdown dropdownQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dropdownQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.dropdown_size;
      Dropdown dropdownSize = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSize == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.ViewIds.move_to_wishlist_text;
      TextView moveToWishlistText = ViewBindings.findChildViewById(rootView, id);
      if (moveToWishlistText == null) {
        break missingId;
      }

      // The cast sits between the move_to_wishlist_text and tv_description lookups. A root that is
      // not a ConstraintLayout therefore throws a ClassCastException after the first five children
      // are checked but before the last four are.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_cross;
      TextView tvPriceCross = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCross == null) {
        break missingId;
      }

      id = R.ViewIds.tv_refund_eligibility;
      TextView tvRefundEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundEligibility == null) {
        break missingId;
      }

      // Argument order matches the constructor, where rootView comes between moveToWishlistText
      // and tvDescription, so reordering constructor parameters means reordering these arguments.
      return new CartDetailItemRowBinding((ConstraintLayout) rootView, dropdownQuantity,
          dropdownSize, iv, ivTrash, moveToWishlistText, root, tvDescription, tvPrice, tvPriceCross,
          tvRefundEligibility);
    }
    // For example, with every child present except tv_price_cross, id holds tv_price_cross at the
    // break and the message names it; tv_refund_eligibility is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
