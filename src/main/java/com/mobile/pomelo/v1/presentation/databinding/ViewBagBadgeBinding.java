/*
 * Binds the view_bag_badge layout, exposing its ConstraintLayout root, a bag ImageView and a badge
 * TextView. inflate creates the views and hands the root to bind, which finds iv_bag and then
 * tv_badge beneath it and builds the holder, or throws naming the first one missing. The fields
 * are final, so the binding keeps pointing at the same three views after creation.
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

public final class ViewBagBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final TextView tvBadge;

  /**
   * The root is the last argument, after ivBag and tvBadge, unlike the field order; bind supplies
   * them in this order.
   */
  public ViewBagBadgeBinding(@NonNull ImageView ivBag, @NonNull TextView tvBadge,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivBag = ivBag;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBagBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling without a parent leaves the root with default layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBagBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root
    // while letting the parent set layout parameters; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bag_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBagBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If both children are missing, the break at iv_bag stops the block first, so iv_bag is the
    // name reported.
    missingId: {
      id = R.id.iv_bag;
      ImageView ivBag = ViewBindings.findChildViewById(rootView, id);
      if (ivBag == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root element that is not a ConstraintLayout
      // throws ClassCastException.
      return new ViewBagBadgeBinding(ivBag, tvBadge, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
