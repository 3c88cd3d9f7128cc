/*
 * Binds the tooltip_location_tracking layout to typed fields: the ConstraintLayout root, an action
 * ImageView and a description TextView. Both inflate overloads create the views and pass the root
 * to bind, which finds the two children beneath it and wraps all three in one holder with final
 * fields. bind can also be called directly on a root already inflated from this layout, and
 * getRoot returns the view to place on screen.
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

public final class TooltipLocationTrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView textTooltipActionButton;

  @NonNull
  public final TextView textTooltipDescription;

  /**
   * The root comes last here, after the two children, so the argument order differs from the field
   * order; bind passes the arguments in this order.
   */
  public TooltipLocationTrackingBinding(@NonNull ImageView textTooltipActionButton,
      @NonNull TextView textTooltipDescription, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.textTooltipActionButton = textTooltipActionButton;
    this.textTooltipDescription = textTooltipDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLocationTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets default layout parameters instead of ones
    // matched to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent supply layout parameters,
    // and the inflater then returns the layout root rather than the parent, which is what bind
    // needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_location_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLocationTrackingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that was not
    // found; a layout lacking text_tooltip_description passes the first check, breaks at the
    // second and reports that name.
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new TooltipLocationTrackingBinding(textTooltipActionButton, textTooltipDescription,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
