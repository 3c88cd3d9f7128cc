/*
 * Holds typed references to the ConstraintLayout root of the item_product_image layout and its
 * thirteen named children: five MaterialCardViews, four ImageViews, a RecyclerView, a
 * ShimmerFrameLayout and two TextViews. The inflate overloads build the tree from that layout and
 * pass it to bind. bind looks up every child by id in declaration order and constructs the holder
 * only when all are present. Any missing child stops the lookup and is reported by resource name
 * in a NullPointerException, so callers get either a complete holder or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemProductImageBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind takes it from the passed view, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cvNumberIndicator;

  /**
   * The shop-the-look and voucher cards each have a separate collapse variant, and all four are
   * required; a layout missing any of them makes bind throw.
   */
  @NonNull
  public final MaterialCardView cvShopTheLook;

  @NonNull
  public final MaterialCardView cvShopTheLookCollapse;

  @NonNull
  public final MaterialCardView cvVoucherSection;

  @NonNull
  public final MaterialCardView cvVoucherSectionCollapse;

  @NonNull
  public final ImageView ivShopTheLook;

  @NonNull
  public final ImageView ivShopTheLookCollapse;

  @NonNull
  public final ImageView ivVoucherSection;

  @NonNull
  public final ImageView ivVoucherSectionCollapse;

  /**
   * The RecyclerView is bound but not configured here; any adapter or layout manager has to be set
   * by the code that uses this holder.
   */
  @NonNull
  public final RecyclerView rvProductImages;

  /**
   * The shimmer container is only referenced; starting or stopping its effect is left to the code
   * that uses this holder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerProductImages;

  @NonNull
  public final TextView tvNumberIndicator;

  @NonNull
  public final TextView tvVoucherSectionBadge;

  /**
   * Assigns each view as given with no checks, so a holder built directly can hold views from
   * different trees; bind only passes views found under one root.
   */
  public ItemProductImageBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView cvNumberIndicator, @NonNull MaterialCardView cvShopTheLook,
      @NonNull MaterialCardView cvShopTheLookCollapse, @NonNull MaterialCardView cvVoucherSection,
      @NonNull MaterialCardView cvVoucherSectionCollapse, @NonNull ImageView ivShopTheLook,
      @NonNull ImageView ivShopTheLookCollapse, @NonNull ImageView ivVoucherSection,
      @NonNull ImageView ivVoucherSectionCollapse, @NonNull RecyclerView rvProductImages,
      @NonNull ShimmerFrameLayout shimmerProductImages, @NonNull TextView tvNumberIndicator,
      @NonNull TextView tvVoucherSectionBadge) {
    this.root = root;
    this.cvNumberIndicator = cvNumberIndicator;
    this.cvShopTheLook = cvShopTheLook;
    this.cvShopTheLookCollapse = cvShopTheLookCollapse;
    this.cvVoucherSection = cvVoucherSection;
    this.cvVoucherSectionCollapse = cvVoucherSectionCollapse;
    this.ivShopTheLook = ivShopTheLook;
    this.ivShopTheLookCollapse = ivShopTheLookCollapse;
    this.ivVoucherSection = ivVoucherSection;
    this.ivVoucherSectionCollapse = ivVoucherSectionCollapse;
    this.rvProductImages = rvProductImages;
    this.shimmerProductImages = shimmerProductImages;
    this.tvNumberIndicator = tvNumberIndicator;
    this.tvVoucherSectionBadge = tvVoucherSectionBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. A non-null parent only
    // provides layout params, and attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup first sets id, so a break leaves id at the failing view. For example, if only
    // tv_number_indicator is missing, the first eleven lookups succeed and the message names
    // tv_number_indicator, while tv_voucher_section_badge is never checked.
    missingId: {
      id = R.ViewIds.cv_number_indicator;
      MaterialCardView cvNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvNumberIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.cv_shop_the_look;
      MaterialCardView cvShopTheLook = ViewBindings.findChildViewById(rootView, id);
      if (cvShopTheLook == null) {
        break missingId;
      }

      id = R.ViewIds.cv_shop_the_look_collapse;
      MaterialCardView cvShopTheLookCollapse = ViewBindings.findChildViewById(rootView, id);
      if (cvShopTheLookCollapse == null) {
        break missingId;
      }

      id = R.ViewIds.cv_voucher_section;
      MaterialCardView cvVoucherSection = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherSection == null) {
        break missingId;
      }

      id = R.ViewIds.cv_voucher_section_collapse;
      MaterialCardView cvVoucherSectionCollapse = ViewBindings.findChildViewById(rootView, id);
      if (cvVoucherSectionCollapse == null) {
        break missingId;
      }

      id = R.ViewIds.iv_shop_the_look;
      ImageView ivShopTheLook = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTheLook == null) {
        break missingId;
      }

      id = R.ViewIds.iv_shop_the_look_collapse;
      ImageView ivShopTheLookCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivShopTheLookCollapse == null) {
        break missingId;
      }

      id = R.ViewIds.iv_voucher_section;
      ImageView ivVoucherSection = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherSection == null) {
        break missingId;
      }

      id = R.ViewIds.iv_voucher_section_collapse;
      ImageView ivVoucherSectionCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucherSectionCollapse == null) {
        break missingId;
      }

      id = R.ViewIds.rv_product_images;
      RecyclerView rvProductImages = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImages == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_product_images;
      ShimmerFrameLayout shimmerProductImages = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductImages == null) {
        break missingId;
      }

      id = R.ViewIds.tv_number_indicator;
      TextView tvNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.tv_voucher_section_badge;
      TextView tvVoucherSectionBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSectionBadge == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; the unchecked cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemProductImageBinding((ConstraintLayout) rootView, cvNumberIndicator,
          cvShopTheLook, cvShopTheLookCollapse, cvVoucherSection, cvVoucherSectionCollapse,
          ivShopTheLook, ivShopTheLookCollapse, ivVoucherSection, ivVoucherSectionCollapse,
          rvProductImages, shimmerProductImages, tvNumberIndicator, tvVoucherSectionBadge);
    }
    // getResourceName maps the id back to its package, type and entry name for the message. An id
    // with no name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
