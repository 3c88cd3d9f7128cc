/*
 * Binds the voucher section card layout: inflate creates the tree from
 * R.layout.item_cart_voucher_section_card, optionally attaches it, and passes the root to bind.
 * bind collects the two images, the loading overlay and six text views by ID into final fields.
 * The card root serves both as rootView and as cvVoucherSection. bind either returns a fully
 * populated binding or throws NullPointerException naming the first required ID not found among
 * the root's descendants.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemCartVoucherSectionCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both, so no separate child with this ID is
   * looked up.
   */
  @NonNull
  public final CardView cvVoucherSection;

  @NonNull
  public final ImageView imgPartnerLogo;

  @NonNull
  public final ImageView ivTandcMark;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCustomBadge;

  @NonNull
  public final TextView tvHotDeal;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidUntil;

  public ItemCartVoucherSectionCardBinding(@NonNull CardView rootView,
      @NonNull CardView cvVoucherSection, @NonNull ImageView imgPartnerLogo,
      @NonNull ImageView ivTandcMark, @NonNull ConstraintLayout loadingLayout,
      @NonNull TextView tvApply, @NonNull TextView tvCustomBadge, @NonNull TextView tvHotDeal,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvValidUntil) {
    this.rootView = rootView;
    this.cvVoucherSection = cvVoucherSection;
    this.imgPartnerLogo = imgPartnerLogo;
    this.ivTandcMark = ivTandcMark;
    this.loadingLayout = loadingLayout;
    this.tvApply = tvApply;
    this.tvCustomBadge = tvCustomBadge;
    this.tvHotDeal = tvHotDeal;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvValidUntil = tvValidUntil;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartVoucherSectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartVoucherSectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the card itself rather than the parent, while a given parent
    // still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_cart_voucher_section_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartVoucherSectionCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the card section is the layout's root;
      // a root that is not a CardView throws ClassCastException here, before any lookup.
      CardView cvVoucherSection = (CardView) rootView;

      id = R.ViewIds.img_partner_logo;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is cast to the declared type on assignment.
      ImageView imgPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPartnerLogo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_tandc_mark;
      ImageView ivTandcMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTandcMark == null) {
        break missingId;
      }

      id = R.ViewIds.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.ViewIds.tv_custom_badge;
      TextView tvCustomBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomBadge == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hot_deal;
      TextView tvHotDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHotDeal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_valid_until;
      TextView tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; any null above breaks to the throw instead.
      return new ItemCartVoucherSectionCardBinding((CardView) rootView, cvVoucherSection,
          imgPartnerLogo, ivTandcMark, loadingLayout, tvApply, tvCustomBadge, tvHotDeal, tvMessage,
          tvTitle, tvValidUntil);
    }
    // For example, if tv_hot_deal is absent, id still holds R.ViewIds.tv_hot_deal, the later
    // lookups never run, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
