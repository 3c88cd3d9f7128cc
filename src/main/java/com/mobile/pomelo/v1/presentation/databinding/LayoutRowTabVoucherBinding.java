/*
 * Binds a row that holds two voucher tabs, each a VoucherTabLayout, under a LinearLayout root.
 * inflate builds the row detached, optionally adds it to a parent, and then calls bind. bind finds
 * both tabs by ID and throws on the first one missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.controllers.cart.vouchersection.VoucherTabLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class LayoutRowTabVoucherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VoucherTabLayout layoutTabForYou;

  @NonNull
  public final VoucherTabLayout layoutTabPartner;

  public LayoutRowTabVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull VoucherTabLayout layoutTabForYou, @NonNull VoucherTabLayout layoutTabPartner) {
    this.rootView = rootView;
    this.layoutTabForYou = layoutTabForYou;
    this.layoutTabPartner = layoutTabPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowTabVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowTabVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the binding's root stays the row. The view is added to parent by
    // hand afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_row_tab_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowTabVoucherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error below can name it.
    int id;
    // layoutTabForYou is checked first, so if both tabs are absent the error names that ID.
    missingId: {
      id = R.ViewIds.layoutTabForYou;
      VoucherTabLayout layoutTabForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabForYou == null) {
        break missingId;
      }

      id = R.ViewIds.layoutTabPartner;
      VoucherTabLayout layoutTabPartner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPartner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This check happens only after
      // both tabs were found.
      return new LayoutRowTabVoucherBinding((LinearLayout) rootView, layoutTabForYou,
          layoutTabPartner);
    }
    // Builds the failure message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
