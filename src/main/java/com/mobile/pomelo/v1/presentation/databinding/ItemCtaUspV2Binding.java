/*
 * Binds the item_cta_usp_v2 layout and exposes its root ConstraintLayout together with the ivLogo
 * ImageView and the tvCtaTitle TextView. inflate builds the tree and hands it to bind, which finds
 * both children in that order before it constructs the binding.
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

public final class ItemCtaUspV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCtaTitle;

  /**
   * The root is the last parameter here, after the image and the title, so a caller building this
   * by hand must keep that order.
   */
  public ItemCtaUspV2Binding(@NonNull ImageView ivLogo, @NonNull TextView tvCtaTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvCtaTitle = tvCtaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtaUspV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtaUspV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters without
    // attaching; addView attaches only on request, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cta_usp_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtaUspV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If both children are missing, iv_logo is reported: it is checked first, and the break
    // happens before tv_cta_title is looked up.
    missingId: {
      id = R.ViewIds.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cta_title;
      TextView tvCtaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemCtaUspV2Binding(ivLogo, tvCtaTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
