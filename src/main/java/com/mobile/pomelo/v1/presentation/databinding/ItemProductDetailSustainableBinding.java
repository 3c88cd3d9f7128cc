/*
 * Holds typed references to the ConstraintLayout root of the item_product_detail_sustainable
 * layout, its icon ImageView, and its title and subtitle TextViews. The inflate overloads build
 * that layout and pass it to bind. bind finds the three children by id in the order icon,
 * subtitle, title, and builds the holder only when all three exist.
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

public final class ItemProductDetailSustainableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivSustainableIcon;

  @NonNull
  public final TextView tvSustainableSubtitle;

  @NonNull
  public final TextView tvSustainableTitle;

  /**
   * Unlike its sibling holders, this constructor takes the root last. bind passes the cast root as
   * the fourth argument to match, so callers that build one directly must keep that order.
   */
  public ItemProductDetailSustainableBinding(@NonNull ImageView ivSustainableIcon,
      @NonNull TextView tvSustainableSubtitle, @NonNull TextView tvSustainableTitle,
      @NonNull ConstraintLayout root) {
    this.root = root;
    this.ivSustainableIcon = ivSustainableIcon;
    this.tvSustainableSubtitle = tvSustainableSubtitle;
    this.tvSustainableTitle = tvSustainableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductDetailSustainableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailSustainableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is a separate addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_sustainable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSustainableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if only the title is missing, the icon and subtitle are found, id ends as
    // tv_sustainable_title, and the exception names that resource.
    missingId: {
      id = R.ViewIds.iv_sustainable_icon;
      ImageView ivSustainableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSustainableIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sustainable_subtitle;
      TextView tvSustainableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSustainableSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sustainable_title;
      TextView tvSustainableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSustainableTitle == null) {
        break missingId;
      }

      return new ItemProductDetailSustainableBinding(ivSustainableIcon, tvSustainableSubtitle,
          tvSustainableTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
