/*
 * Binds the no-charge-today cart layout to typed fields. inflate creates the tree from
 * R.layout.layout_cart_no_charge_today and passes its root to bind. bind checks six required
 * descendant IDs in order and returns an immutable holder, or throws naming the first missing one.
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

public final class LayoutCartNoChargeTodayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHanger;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public LayoutCartNoChargeTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivHanger, @NonNull TextView tvBody,
      @NonNull TextView tvCta, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHanger = ivHanger;
    this.tvBody = tvBody;
    this.tvCta = tvCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartNoChargeTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartNoChargeTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the returned view, since true would make LayoutInflater
    // return the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_no_charge_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartNoChargeTodayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves the missing view's ID in
    // it for the message below.
    missingId: {
      id = R.ViewIds.divider;
      // divider is typed as a plain View, so any view kind with this ID satisfies the lookup. The
      // other lookups throw ClassCastException on a type mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.iv_hanger;
      ImageView ivHanger = ViewBindings.findChildViewById(rootView, id);
      if (ivHanger == null) {
        break missingId;
      }

      id = R.ViewIds.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutCartNoChargeTodayBinding((ConstraintLayout) rootView, divider, ivHanger,
          tvBody, tvCta, tvSubtitle, tvTitle);
    }
    // For example, a layout lacking tv_cta passes the first three lookups and reports its resource
    // name here, in package:id/tv_cta form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
