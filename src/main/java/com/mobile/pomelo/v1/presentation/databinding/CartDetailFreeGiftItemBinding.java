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

/**
 * Binds the cart_detail_free_gift_item layout: a size Dropdown, two images and five text views
 * beneath a ConstraintLayout root. inflate creates the view tree, and bind fills the eight fields
 * by id lookups run in field order, stopping at the first id that is not found. Only when all
 * eight resolve does bind cast the root and call the constructor. Otherwise a NullPointerException
 * carries the missing view's resource name. Instances hold final references and do no work of
 * their own, so callers read or change the child views through the fields.
 */
public final class CartDetailFreeGiftItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Dropdown dropdownSizeFreeGift;

  @NonNull
  public final ImageView ivFreeGift;

  @NonNull
  public final ImageView ivTrashFreeGift;

  @NonNull
  public final TextView tvChangeFreeGift;

  @NonNull
  public final TextView tvConditionUnlocked;

  @NonNull
  public final TextView tvDescriptionFreeGift;

  @NonNull
  public final TextView tvPriceFreeGift;

  @NonNull
  public final TextView tvTitleFreeGift;

  public CartDetailFreeGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Dropdown dropdownSizeFreeGift, @NonNull ImageView ivFreeGift,
      @NonNull ImageView ivTrashFreeGift, @NonNull TextView tvChangeFreeGift,
      @NonNull TextView tvConditionUnlocked, @NonNull TextView tvDescriptionFreeGift,
      @NonNull TextView tvPriceFreeGift, @NonNull TextView tvTitleFreeGift) {
    this.rootView = rootView;
    this.dropdownSizeFreeGift = dropdownSizeFreeGift;
    this.ivFreeGift = ivFreeGift;
    this.ivTrashFreeGift = ivTrashFreeGift;
    this.tvChangeFreeGift = tvChangeFreeGift;
    this.tvConditionUnlocked = tvConditionUnlocked;
    this.tvDescriptionFreeGift = tvDescriptionFreeGift;
    this.tvPriceFreeGift = tvPriceFreeGift;
    this.tvTitleFreeGift = tvTitleFreeGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDetailFreeGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root stays detached and receives no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDetailFreeGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call and applied by hand below, so a true flag with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.cart_detail_free_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDetailFreeGiftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.dropdown_size_free_gift;
      // findChildViewById is generic in its return type, so its result is assigned straight to
      // Dropdown. A view with this id but of another class would fail here with a
      // ClassCastException rather than giving null.
      Dropdown dropdownSizeFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (dropdownSizeFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.iv_free_gift;
      ImageView ivFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.iv_trash_free_gift;
      ImageView ivTrashFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTrashFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change_free_gift;
      TextView tvChangeFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.tv_condition_unlocked;
      TextView tvConditionUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionUnlocked == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description_free_gift;
      TextView tvDescriptionFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.tv_price_free_gift;
      TextView tvPriceFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_free_gift;
      TextView tvTitleFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFreeGift == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup has succeeded.
      return new CartDetailFreeGiftItemBinding((ConstraintLayout) rootView, dropdownSizeFreeGift,
          ivFreeGift, ivTrashFreeGift, tvChangeFreeGift, tvConditionUnlocked,
          tvDescriptionFreeGift, tvPriceFreeGift, tvTitleFreeGift);
    }
    // For example, if the first five lookups succeed and tv_description_free_gift is absent, id
    // holds that view's id at the break, and the message names it rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
