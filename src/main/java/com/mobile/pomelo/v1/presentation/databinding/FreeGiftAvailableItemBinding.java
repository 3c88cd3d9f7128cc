/*
 * Wraps an inflated free_gift_available_item layout and holds typed references to its root
 * ConstraintLayout and four child views. Callers either build the view through inflate, which
 * always passes the new root on to bind, or hand an existing view straight to bind. bind looks up
 * each child by id and either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find.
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

public final class FreeGiftAvailableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final TextView tvFreeGiftName;

  /**
   * The root layout is the last argument here. bind supplies the four children in the order it
   * looked them up, so callers using positional arguments must follow this signature.
   */
  public FreeGiftAvailableItemBinding(@NonNull View divider7, @NonNull ImageView iv,
      @NonNull ImageView ivNavigate, @NonNull TextView tvFreeGiftName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.iv = iv;
    this.ivNavigate = ivNavigate;
    this.tvFreeGiftName = tvFreeGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeGiftAvailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeGiftAvailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters while still
    // returning this layout's own root, which bind needs. Attaching is then done by hand just
    // below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.free_gift_available_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeGiftAvailableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. For example,
    // a missing iv leaves id at R.ViewIds.iv, so the exception message names that resource and the
    // later ids are never checked.
    missingId: {
      id = R.ViewIds.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.ViewIds.iv;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.iv_navigate;
      ImageView ivNavigate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_free_gift_name;
      TextView tvFreeGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGiftName == null) {
        break missingId;
      }

      return new FreeGiftAvailableItemBinding(divider7, iv, ivNavigate, tvFreeGiftName,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
