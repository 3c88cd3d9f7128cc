/*
 * Holds typed references to the children of the pomelo_store_detail_item layout: sixteen views
 * under a ConstraintLayout root, namely two nested ConstraintLayouts, four images and ten text
 * views. Inflating delegates to bind, which resolves the sixteen IDs one after another beneath the
 * root. bind then builds the holder through a single positional constructor call, and if any ID is
 * absent it throws before anything is built.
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

import com.mobile.pomelo.v1.presentation.R;

/**
 * Every field is final and set only by the constructor, so a holder stays tied to the tree it was
 * bound from.
 */
public final class PomeloStoreDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by cta_call_us, distinct from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout ctaCallUs;

  @NonNull
  public final ConstraintLayout ctaGetDirection;

  /**
   * Bound to the ID imageView6, and the field and the ID share that name.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLocationStore;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvClosestStation;

  @NonNull
  public final TextView tvCtaCallUs;

  @NonNull
  public final TextView tvGetDirection;

  @NonNull
  public final TextView tvLocationStore;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreOpenCloseDays;

  @NonNull
  public final TextView tvTitleClosestStation;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleStoreOpenClose;

  /**
   * There are seventeen positional parameters, many of the same type, so swapping two TextViews
   * here or in the call at the end of bind compiles cleanly but wires the wrong views. Keep both
   * orders in step.
   */
  public PomeloStoreDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctaCallUs, @NonNull ConstraintLayout ctaGetDirection,
      @NonNull ImageView imageView6, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLocationStore, @NonNull ImageView ivStore, @NonNull TextView tvAddress1,
      @NonNull TextView tvClosestStation, @NonNull TextView tvCtaCallUs,
      @NonNull TextView tvGetDirection, @NonNull TextView tvLocationStore,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreOpenCloseDays,
      @NonNull TextView tvTitleClosestStation, @NonNull TextView tvTitleLocation,
      @NonNull TextView tvTitleStoreOpenClose) {
    // rootView is the outer layout, and ctaCallUs and ctaGetDirection are separate
    // ConstraintLayouts, so getRoot never returns either of them.
    this.rootView = rootView;
    this.ctaCallUs = ctaCallUs;
    this.ctaGetDirection = ctaGetDirection;
    this.imageView6 = imageView6;
    this.ivArrow = ivArrow;
    this.ivLocationStore = ivLocationStore;
    this.ivStore = ivStore;
    this.tvAddress1 = tvAddress1;
    this.tvClosestStation = tvClosestStation;
    this.tvCtaCallUs = tvCtaCallUs;
    this.tvGetDirection = tvGetDirection;
    this.tvLocationStore = tvLocationStore;
    this.tvStoreName = tvStoreName;
    this.tvStoreOpenCloseDays = tvStoreOpenCloseDays;
    this.tvTitleClosestStation = tvTitleClosestStation;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleStoreOpenClose = tvTitleStoreOpenClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PomeloStoreDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root's layout_* attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomeloStoreDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's root, not the parent,
    // and attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.pomelo_store_detail_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PomeloStoreDetailItemBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing view in this sequence is the one
      // reported, even if later ones are missing too.
      id = R.ViewIds.cta_call_us;
      ConstraintLayout ctaCallUs = ViewBindings.findChildViewById(rootView, id);
      if (ctaCallUs == null) {
        break missingId;
      }

      id = R.ViewIds.cta_get_direction;
      ConstraintLayout ctaGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (ctaGetDirection == null) {
        break missingId;
      }

      id = R.ViewIds.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.ViewIds.iv_location_store;
      ImageView ivLocationStore = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationStore == null) {
        break missingId;
      }

      id = R.ViewIds.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // Example: if both tv_address_1 and tv_store_name are absent, the block exits here at
      // tv_address_1, and tv_store_name is never checked.
      id = R.ViewIds.tv_address_1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_closest_station;
      TextView tvClosestStation = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestStation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cta_call_us;
      TextView tvCtaCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaCallUs == null) {
        break missingId;
      }

      id = R.ViewIds.tv_get_direction;
      TextView tvGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDirection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location_store;
      TextView tvLocationStore = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationStore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_store_open_close_days;
      TextView tvStoreOpenCloseDays = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreOpenCloseDays == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_closest_station;
      TextView tvTitleClosestStation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClosestStation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_location;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_store_open_close;
      TextView tvTitleStoreOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStoreOpenClose == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly, and the cast needs the layout's root
      // to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new PomeloStoreDetailItemBinding((ConstraintLayout) rootView, ctaCallUs,
          ctaGetDirection, imageView6, ivArrow, ivLocationStore, ivStore, tvAddress1,
          tvClosestStation, tvCtaCallUs, tvGetDirection, tvLocationStore, tvStoreName,
          tvStoreOpenCloseDays, tvTitleClosestStation, tvTitleLocation, tvTitleStoreOpenClose);
    }
    // id holds whichever of the sixteen IDs failed, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
