/*
 * Gives typed access to the image and four text views of the cart_bank_transfer_item layout, whose
 * root is a ForegroundConstraintLayout. inflate produces the root and passes it to bind. bind
 * resolves each child by id in the fixed order iv, tv_change, tv_description, tv_name, tv_title,
 * and builds the instance only when all five exist. The first missing view stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.ForegroundConstraintLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class CartBankTransferItemBinding implements ViewBinding {
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public CartBankTransferItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvChange, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvChange = tvChange;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBankTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBankTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached below only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.cart_bank_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBankTransferItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported before a root
      // of the wrong type would raise a ClassCastException.
      return new CartBankTransferItemBinding((ForegroundConstraintLayout) rootView, iv, tvChange,
          tvDescription, tvName, tvTitle);
    }
    // For example, if iv and tv_change are found but tv_description is not, id still holds
    // tv_description at the break, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
