/*
 * Binds a layout rooted in a ConstraintLayout that holds an icon and two text views named for
 * loyalty and how-it-works. inflate creates the tree and calls bind, which looks up the three
 * children and builds the binding. If any child is absent, bind throws rather than returning a
 * binding.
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

public final class IncludePurchaseWithVoucherCantReturnLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoyalty;

  @NonNull
  public final TextView tvHowItWork;

  @NonNull
  public final TextView tvLoyalty;

  /**
   * Unlike the other bindings here, this constructor takes the root last, so callers building it
   * directly must pass the views in this order.
   */
  public IncludePurchaseWithVoucherCantReturnLayoutBinding(@NonNull ImageView ivLoyalty,
      @NonNull TextView tvHowItWork, @NonNull TextView tvLoyalty,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivLoyalty = ivLoyalty;
    this.tvHowItWork = tvHowItWork;
    this.tvLoyalty = tvLoyalty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePurchaseWithVoucherCantReturnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePurchaseWithVoucherCantReturnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, is passed to bind; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_purchase_with_voucher_cant_return_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePurchaseWithVoucherCantReturnLayoutBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so the exception after the block names the first child not
    // found.
    int id;
    missingId: {
      id = R.ViewIds.iv_loyalty;
      ImageView ivLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyalty == null) {
        break missingId;
      }

      id = R.ViewIds.tv_how_it_work;
      TextView tvHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWork == null) {
        break missingId;
      }

      id = R.ViewIds.tv_loyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups succeed, so a missing child is reported
      // before a wrongly typed root.
      return new IncludePurchaseWithVoucherCantReturnLayoutBinding(ivLoyalty, tvHowItWork,
          tvLoyalty, (ConstraintLayout) rootView);
    }
    // Resource name of the missing ID is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
