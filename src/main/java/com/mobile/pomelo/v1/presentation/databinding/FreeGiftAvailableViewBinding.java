/*
 * Binds the free_gift_available_view layout, a root ConstraintLayout holding two image views and
 * two text views exposed as final fields. inflate creates the view tree without attaching it, adds
 * it to the parent only on request, then passes it to bind. bind resolves the four children in a
 * fixed order and builds the binding only when all of them are present. The first absent child
 * stops the lookups and becomes a NullPointerException that carries its resource name.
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

public final class FreeGiftAvailableViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ctaSelect;

  @NonNull
  public final TextView freeGiftAvailableSubTitle;

  @NonNull
  public final TextView freeGiftAvailableTitle;

  @NonNull
  public final ImageView ivGift;

  /**
   * Argument order differs from field order: ivGift comes second and the root comes last, so
   * positional callers must match this signature rather than the field list.
   */
  public FreeGiftAvailableViewBinding(@NonNull ImageView ctaSelect, @NonNull ImageView ivGift,
      @NonNull TextView freeGiftAvailableSubTitle, @NonNull TextView freeGiftAvailableTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ctaSelect = ctaSelect;
    this.freeGiftAvailableSubTitle = freeGiftAvailableSubTitle;
    this.freeGiftAvailableTitle = freeGiftAvailableTitle;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeGiftAvailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form yields a detached view with no parent, so no parent-derived layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeGiftAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.free_gift_available_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeGiftAvailableViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the order cta_select, sub title, title, iv_gift, so when several views are
    // missing the error names the earliest one. The root is cast to ConstraintLayout only after
    // all four lookups succeed.
    missingId: {
      id = R.ViewIds.cta_select;
      ImageView ctaSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ctaSelect == null) {
        break missingId;
      }

      id = R.ViewIds.free_gift_available_sub_title;
      TextView freeGiftAvailableSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeGiftAvailableSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.free_gift_available_title;
      TextView freeGiftAvailableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeGiftAvailableTitle == null) {
        break missingId;
      }

      id = R.ViewIds.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      return new FreeGiftAvailableViewBinding(ctaSelect, ivGift,
          freeGiftAvailableSubTitle, freeGiftAvailableTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
