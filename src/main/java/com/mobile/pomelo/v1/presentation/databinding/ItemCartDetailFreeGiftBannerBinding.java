/*
 * Binds the cart free-gift banner: a ConstraintLayout root with a plain view, a TextView and a
 * child view that is wrapped in its own FreeGiftAvailableViewBinding. bind looks the three
 * children up in order and binds the wrapped child as soon as it is found. It throws, naming the
 * first id that is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemCartDetailFreeGiftBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divGift;

  /**
   * Holds a nested binding built from the view found under free_gift_cta_layout, not that view
   * itself.
   */
  @NonNull
  public final FreeGiftAvailableViewBinding freeGiftCtaLayout;

  @NonNull
  public final TextView tvYellowMsg;

  public ItemCartDetailFreeGiftBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divGift, @NonNull FreeGiftAvailableViewBinding freeGiftCtaLayout,
      @NonNull TextView tvYellowMsg) {
    this.rootView = rootView;
    this.divGift = divGift;
    this.freeGiftCtaLayout = freeGiftCtaLayout;
    this.tvYellowMsg = tvYellowMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartDetailFreeGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartDetailFreeGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the banner view; the explicit addView requires a non-null
    // parent when attaching.
    View root = inflater.inflate(R.layout.item_cart_detail_free_gift_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartDetailFreeGiftBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.div_gift;
      View divGift = ViewBindings.findChildViewById(rootView, id);
      if (divGift == null) {
        break missingId;
      }

      id = R.ViewIds.free_gift_cta_layout;
      // Looked up as a plain View; typed access to its contents comes from the nested binding
      // built below.
      View freeGiftCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeGiftCtaLayout == null) {
        break missingId;
      }
      // This runs before tv_yellow_msg is checked, so any exception from the nested bind
      // propagates out ahead of a missing-message error.
      FreeGiftAvailableViewBinding binding_freeGiftCtaLayout = FreeGiftAvailableViewBinding.bind(freeGiftCtaLayout);

      id = R.ViewIds.tv_yellow_msg;
      TextView tvYellowMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvYellowMsg == null) {
        break missingId;
      }

      return new ItemCartDetailFreeGiftBannerBinding((ConstraintLayout) rootView, divGift,
          binding_freeGiftCtaLayout, tvYellowMsg);
    }
    // Only the three ids checked in this method can be named by this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
