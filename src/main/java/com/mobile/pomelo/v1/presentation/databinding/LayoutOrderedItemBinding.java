/*
 * Bundles typed references to the thirteen views bind looks up in one inflated layout whose root
 * is a ForegroundConstraintLayout: a check box, an image view, a constraint Group, nine text views
 * and a plain view. inflate creates the tree from the layout resource and hands it to bind. bind
 * resolves each ID against that tree, then calls the constructor, or throws if an ID has no view.
 * Holding the binding lets later code reach each view through a final field rather than searching
 * the tree again.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.ForegroundConstraintLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class LayoutOrderedItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView addToWishlist;

  @NonNull
  public final CheckBox cb;

  /**
   * A constraint Group sets the visibility of all the views it references together, so changing
   * this one shows or hides that whole set at once; which views it covers is fixed in the layout.
   */
  @NonNull
  public final Group groupDiscountPrice;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvQuantityValue;

  @NonNull
  public final TextView tvRefundEligibility;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final TextView tvTitleQuantity;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * A plain View, not a TextView, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View viewCutOriginalPrice;

  /**
   * Stores the references unchanged and checks nothing; bind calls it only once all thirteen
   * lookups have succeeded, which is what keeps every field non-null.
   */
  public LayoutOrderedItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView addToWishlist, @NonNull CheckBox cb, @NonNull Group groupDiscountPrice,
      @NonNull ImageView iv, @NonNull TextView tvDescription,
      @NonNull TextView tvProductDiscountPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvQuantityValue, @NonNull TextView tvRefundEligibility,
      @NonNull TextView tvSizeValue, @NonNull TextView tvTitleQuantity,
      @NonNull TextView tvTitleSize, @NonNull View viewCutOriginalPrice) {
    this.rootView = rootView;
    this.addToWishlist = addToWishlist;
    this.cb = cb;
    this.groupDiscountPrice = groupDiscountPrice;
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantityValue = tvQuantityValue;
    this.tvRefundEligibility = tvRefundEligibility;
    this.tvSizeValue = tvSizeValue;
    this.tvTitleQuantity = tvTitleQuantity;
    this.tvTitleSize = tvTitleSize;
    this.viewCutOriginalPrice = viewCutOriginalPrice;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root, but attachToRoot is always false
    // here; the explicit addView below attaches instead and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_ordered_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderedItemBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its ID names the exception.
    int id;
    missingId: {
      id = R.ViewIds.add_to_wishlist;
      // Assigning the generic result to TextView casts it, so a view of another class under this
      // ID throws ClassCastException instead of taking the missing-ID path.
      TextView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.ViewIds.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.ViewIds.group_discount_price;
      Group groupDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountPrice == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_discount_price;
      TextView tvProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.ViewIds.tv_quantity_value;
      TextView tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_refund_eligibility;
      TextView tvRefundEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundEligibility == null) {
        break missingId;
      }

      id = R.ViewIds.tv_size_value;
      TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_quantity;
      TextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuantity == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_size;
      TextView tvTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSize == null) {
        break missingId;
      }

      id = R.ViewIds.view_cut_original_price;
      View viewCutOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewCutOriginalPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is cast only here, after the
      // child lookups, so a missing ID is reported before a wrong root type.
      return new LayoutOrderedItemBinding((ForegroundConstraintLayout) rootView, addToWishlist, cb,
          groupDiscountPrice, iv, tvDescription, tvProductDiscountPrice, tvProductPrice,
          tvQuantityValue, tvRefundEligibility, tvSizeValue, tvTitleQuantity, tvTitleSize,
          viewCutOriginalPrice);
    }
    // Example: if tv_quantity_value is absent, the seven lookups before it succeed, id still holds
    // it, the message names it, and the five lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
