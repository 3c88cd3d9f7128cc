/*
 * Holds typed references to the views of the tooltip_move_wishlist_cart layout: the
 * ConstraintLayout root, an action ImageView, a description TextView, a LinearLayout container and
 * an arrow ImageView. Both inflate overloads create the views and route the root through bind,
 * which resolves the four children in a fixed order and fails on the first one that is absent. The
 * fields are final and set once in the constructor, so a binding refers to the same views for its
 * whole lifetime, and getRoot hands out the root for display.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class TooltipMoveWishlistCartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView textTooltipActionButton;

  @NonNull
  public final TextView textTooltipDescription;

  @NonNull
  public final LinearLayout tooltipContainerCategory;

  @NonNull
  public final ImageView upArrowImg;

  /**
   * Arguments follow the field order, root first; bind is the only place in this class that calls
   * it.
   */
  public TooltipMoveWishlistCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView textTooltipActionButton, @NonNull TextView textTooltipDescription,
      @NonNull LinearLayout tooltipContainerCategory, @NonNull ImageView upArrowImg) {
    this.rootView = rootView;
    this.textTooltipActionButton = textTooltipActionButton;
    this.textTooltipDescription = textTooltipDescription;
    this.tooltipContainerCategory = tooltipContainerCategory;
    this.upArrowImg = upArrowImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMoveWishlistCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps default layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMoveWishlistCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the view is added afterwards so
    // that root stays the layout's own root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_move_wishlist_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMoveWishlistCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of checks decides which name is reported when several children are missing:
    // text_tooltip_action_button first, then text_tooltip_description, tooltip_container_category
    // and up_arrow_img; if only the last two are absent, tooltip_container_category is reported.
    missingId: {
      id = R.id.text_tooltip_action_button;
      ImageView textTooltipActionButton = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipActionButton == null) {
        break missingId;
      }

      id = R.id.text_tooltip_description;
      TextView textTooltipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipDescription == null) {
        break missingId;
      }

      id = R.id.tooltip_container_category;
      LinearLayout tooltipContainerCategory = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainerCategory == null) {
        break missingId;
      }

      id = R.id.up_arrow_img;
      ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (upArrowImg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root
      // element and throws ClassCastException otherwise.
      return new TooltipMoveWishlistCartBinding((ConstraintLayout) rootView,
          textTooltipActionButton, textTooltipDescription, tooltipContainerCategory, upArrowImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
