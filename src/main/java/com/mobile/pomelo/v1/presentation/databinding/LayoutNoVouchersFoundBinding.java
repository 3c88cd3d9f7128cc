/*
 * Wraps a small ConstraintLayout-rooted layout whose only looked-up child is a voucher image.
 * Inflating hands the root to bind, which either finds that image and builds the binding or throws
 * naming its id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutNoVouchersFoundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVoucher;

  public LayoutNoVouchersFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVoucher) {
    this.rootView = rootView;
    this.imgVoucher = imgVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoVouchersFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoVouchersFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root instead of parent; the addView below
    // attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_no_vouchers_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoVouchersFoundBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block still keeps the same shape: a null image breaks to the throw
    // with id already set to img_voucher.
    missingId: {
      id = R.ViewIds.img_voucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutNoVouchersFoundBinding((ConstraintLayout) rootView, imgVoucher);
    }
    // The message names the missing view by its resource name rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
