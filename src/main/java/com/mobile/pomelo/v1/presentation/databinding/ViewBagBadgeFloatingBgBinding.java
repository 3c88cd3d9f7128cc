/*
 * Binds the view_bag_badge_floating_bg layout to its ConstraintLayout root, a bag ImageView and a
 * badge TextView. inflate builds the views and passes the root to bind, which looks up iv_bag and
 * tv_badge and throws on the first one absent. The same two IDs and field names appear in
 * ViewBagBadgeBinding, so code touching only ivBag and tvBadge reads alike for both layouts,
 * though the two classes share no type beyond ViewBinding.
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

public final class ViewBagBadgeFloatingBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBag;

  @NonNull
  public final TextView tvBadge;

  /**
   * The root comes last, after ivBag and tvBadge, so argument order differs from field order; bind
   * calls it in this order.
   */
  public ViewBagBadgeFloatingBgBinding(@NonNull ImageView ivBag, @NonNull TextView tvBadge,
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
  public static ViewBagBadgeFloatingBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBagBadgeFloatingBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the view afterwards keeps the returned
    // view as the layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bag_badge_floating_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBagBadgeFloatingBgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID; a layout
    // without tv_badge passes the iv_bag check and reports tv_badge.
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

      // The cast requires a ConstraintLayout root element; any other root type throws
      // ClassCastException.
      return new ViewBagBadgeFloatingBgBinding(ivBag, tvBadge, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
