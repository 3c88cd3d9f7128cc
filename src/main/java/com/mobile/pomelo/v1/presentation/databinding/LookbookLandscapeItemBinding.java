/*
 * Wraps the inflated lookbook_landscape_item layout so callers reach its root ConstraintLayout and
 * four child views through final fields. Both inflate overloads end in bind, which looks up every
 * child by id and builds an instance only when all four are found. If any is absent, bind throws,
 * so a returned binding never holds a null view.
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

public final class LookbookLandscapeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final TextView btnSignupNow;

  @NonNull
  public final ImageView ivLbLandscape;

  @NonNull
  public final ImageView ivPlaybtn;

  /**
   * The parameters come in a different order from the fields: the two image views first, then the
   * two text views, then the root last. A caller must follow this order, not the field order.
   */
  public LookbookLandscapeItemBinding(@NonNull ImageView ivLbLandscape,
      @NonNull ImageView ivPlaybtn, @NonNull TextView btnShop, @NonNull TextView btnSignupNow,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnShop = btnShop;
    this.btnSignupNow = btnSignupNow;
    this.ivLbLandscape = ivLbLandscape;
    this.ivPlaybtn = ivPlaybtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookbookLandscapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookbookLandscapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, LayoutInflater
    // would return the parent instead, and bind would search the wrong view. The parent is still
    // passed so the root gets its layout params.
    View root = inflater.inflate(R.layout.lookbook_landscape_item, parent, false);
    if (attachToParent) {
      // Only safe when parent is non-null; attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookbookLandscapeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.ViewIds.btn_shop;
      TextView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.ViewIds.btn_signup_now;
      TextView btnSignupNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNow == null) {
        break missingId;
      }

      id = R.ViewIds.iv_lb_landscape;
      ImageView ivLbLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivLbLandscape == null) {
        break missingId;
      }

      id = R.ViewIds.iv_playbtn;
      ImageView ivPlaybtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybtn == null) {
        break missingId;
      }

      return new LookbookLandscapeItemBinding(ivLbLandscape, ivPlaybtn, btnShop, btnSignupNow,
          (ConstraintLayout) rootView);
    }
    // Example: if btn_shop is found but btn_signup_now is not, id still holds btn_signup_now. The
    // message names that first missing view, and the two image views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
