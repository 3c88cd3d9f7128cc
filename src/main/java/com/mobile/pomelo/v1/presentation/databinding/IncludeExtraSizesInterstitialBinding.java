/*
 * Wraps the views of the include_extra_sizes_interstitial layout in one object, so callers reach
 * each child through a typed field instead of repeating lookups. Both inflate overloads lead into
 * bind. bind looks up fifteen children by id beneath the root, stops at the first one that is
 * absent and throws, and otherwise casts the root to ConstraintLayout and passes everything to the
 * constructor. The resulting object holds only these references and creates no views itself.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeExtraSizesInterstitialBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind fills it by casting the view it was given, so it
   * is the layout's outermost element rather than a view found by id.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout extraProductCl;

  @NonNull
  public final ConstraintLayout extraSizesCl;

  @NonNull
  public final ConstraintLayout extraSizesContainerCl;

  @NonNull
  public final TextView extraSizesLargeSizeTv;

  @NonNull
  public final TextView extraSizesSmallSizeTv;

  @NonNull
  public final TextView extraSizesTitleTv;

  /**
   * A ConstraintLayout Group sets visibility and elevation on the views it references, so changing
   * this one view's visibility changes every member at once.
   */
  @NonNull
  public final Group groupDiscountPrice;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvItemNotEligibility;

  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final TextView tvTitleSize;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCutOriginalPrice;

  /**
   * Stores the given references as they are, with no lookup or null check; bind is the path that
   * confirms each view exists before calling this.
   */
  public IncludeExtraSizesInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout extraProductCl, @NonNull ConstraintLayout extraSizesCl,
      @NonNull ConstraintLayout extraSizesContainerCl, @NonNull TextView extraSizesLargeSizeTv,
      @NonNull TextView extraSizesSmallSizeTv, @NonNull TextView extraSizesTitleTv,
      @NonNull Group groupDiscountPrice, @NonNull ImageView iv, @NonNull TextView tvDescription,
      @NonNull TextView tvItemNotEligibility, @NonNull TextView tvProductDiscountPrice,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSizeValue,
      @NonNull TextView tvTitleSize, @NonNull View viewCutOriginalPrice) {
    this.rootView = rootView;
    this.extraProductCl = extraProductCl;
    this.extraSizesCl = extraSizesCl;
    this.extraSizesContainerCl = extraSizesContainerCl;
    this.extraSizesLargeSizeTv = extraSizesLargeSizeTv;
    this.extraSizesSmallSizeTv = extraSizesSmallSizeTv;
    this.extraSizesTitleTv = extraSizesTitleTv;
    this.groupDiscountPrice = groupDiscountPrice;
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvItemNotEligibility = tvItemNotEligibility;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvSizeValue = tvSizeValue;
    this.tvTitleSize = tvTitleSize;
    this.viewCutOriginalPrice = viewCutOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExtraSizesInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExtraSizesInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than parent, and that root is what bind needs; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.include_extra_sizes_interstitial, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with null this throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExtraSizesInterstitialBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Lookups run in the order written, so only the first missing id is reported.
    missingId: {
      id = R.ViewIds.extraProductCl;
      // Searches beneath rootView for the id; a null result means the inflated layout lacks this
      // child.
      ConstraintLayout extraProductCl = ViewBindings.findChildViewById(rootView, id);
      if (extraProductCl == null) {
        break missingId;
      }

      id = R.ViewIds.extraSizesCl;
      ConstraintLayout extraSizesCl = ViewBindings.findChildViewById(rootView, id);
      if (extraSizesCl == null) {
        break missingId;
      }

      id = R.ViewIds.extraSizesContainerCl;
      ConstraintLayout extraSizesContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (extraSizesContainerCl == null) {
        break missingId;
      }

      id = R.ViewIds.extraSizesLargeSizeTv;
      TextView extraSizesLargeSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (extraSizesLargeSizeTv == null) {
        break missingId;
      }

      id = R.ViewIds.extraSizesSmallSizeTv;
      TextView extraSizesSmallSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (extraSizesSmallSizeTv == null) {
        break missingId;
      }

      id = R.ViewIds.extraSizesTitleTv;
      TextView extraSizesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (extraSizesTitleTv == null) {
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

      id = R.ViewIds.tv_item_not_eligibility;
      TextView tvItemNotEligibility = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNotEligibility == null) {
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

      id = R.ViewIds.tv_size_value;
      TextView tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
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

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout. It runs only after every lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new IncludeExtraSizesInterstitialBinding((ConstraintLayout) rootView, extraProductCl,
          extraSizesCl, extraSizesContainerCl, extraSizesLargeSizeTv, extraSizesSmallSizeTv,
          extraSizesTitleTv, groupDiscountPrice, iv, tvDescription, tvItemNotEligibility,
          tvProductDiscountPrice, tvProductPrice, tvSizeValue, tvTitleSize, viewCutOriginalPrice);
    }
    // Example: if iv is the first lookup that returns null, id still equals R.ViewIds.iv here, and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
