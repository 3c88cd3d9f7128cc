/*
 * Binds the banner layout from R.layout.item_cat_hoolah_banner: inflate builds and optionally
 * attaches the tree, then bind checks for the image and message views and stores them with the
 * root. The root ConstraintLayout is exposed twice, as rootView and as hoolahBannerContainerCl. If
 * either child is missing, bind throws NullPointerException naming the first one not found.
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

public final class ItemCatHoolahBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout hoolahBannerContainerCl;

  @NonNull
  public final ImageView hoolahBannerIv;

  @NonNull
  public final TextView tryMessageTv;

  public ItemCatHoolahBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hoolahBannerContainerCl, @NonNull ImageView hoolahBannerIv,
      @NonNull TextView tryMessageTv) {
    this.rootView = rootView;
    this.hoolahBannerContainerCl = hoolahBannerContainerCl;
    this.hoolahBannerIv = hoolahBannerIv;
    this.tryMessageTv = tryMessageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatHoolahBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatHoolahBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not the parent, is returned; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_cat_hoolah_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatHoolahBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails with ClassCastException before
      // the child lookups run.
      ConstraintLayout hoolahBannerContainerCl = (ConstraintLayout) rootView;

      // If hoolahBannerIv is missing, the break leaves id at this value and tryMessageTv is never
      // looked up.
      id = R.ViewIds.hoolahBannerIv;
      ImageView hoolahBannerIv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahBannerIv == null) {
        break missingId;
      }

      id = R.ViewIds.tryMessageTv;
      TextView tryMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (tryMessageTv == null) {
        break missingId;
      }

      return new ItemCatHoolahBannerBinding((ConstraintLayout) rootView, hoolahBannerContainerCl,
          hoolahBannerIv, tryMessageTv);
    }
    // Reached only through a break; id then names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
