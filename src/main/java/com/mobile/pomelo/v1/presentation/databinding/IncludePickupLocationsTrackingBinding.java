/*
 * Gives typed access to the views of the include_pickup_locations_tracking layout: a two-button
 * prompt with an image, a title, a body and two guidelines. Both inflate overloads end in bind,
 * which can also wrap a tree built elsewhere. bind looks up each required child by ID and passes
 * all of them to the constructor. The binding holds only final references, and a missing child
 * makes bind throw rather than return a partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludePickupLocationsTrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final Guideline guidelineMarginEnd;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineMarginStart;

  @NonNull
  public final ImageView imagePinLogo;

  @NonNull
  public final TextView textExplanationBody;

  @NonNull
  public final TextView textExplanationTitle;

  public IncludePickupLocationsTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNegative, @NonNull TextView buttonPositive,
      @NonNull Guideline guidelineMarginEnd, @NonNull Guideline guidelineMarginStart,
      @NonNull ImageView imagePinLogo, @NonNull TextView textExplanationBody,
      @NonNull TextView textExplanationTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineMarginStart = guidelineMarginStart;
    this.imagePinLogo = imagePinLogo;
    this.textExplanationBody = textExplanationBody;
    this.textExplanationTitle = textExplanationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePickupLocationsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePickupLocationsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root, which bind needs; attaching here would return parent
    // instead.
    View root = inflater.inflate(R.layout.include_pickup_locations_tracking, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePickupLocationsTrackingBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so when the labeled block is left early it names the first
    // missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so views after a missing one
      // are never searched.
      id = R.ViewIds.button_negative;
      TextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.ViewIds.button_positive;
      TextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_margin_end;
      Guideline guidelineMarginEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginEnd == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_margin_start;
      Guideline guidelineMarginStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMarginStart == null) {
        break missingId;
      }

      id = R.ViewIds.image_pin_logo;
      ImageView imagePinLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagePinLogo == null) {
        break missingId;
      }

      id = R.ViewIds.text_explanation_body;
      TextView textExplanationBody = ViewBindings.findChildViewById(rootView, id);
      if (textExplanationBody == null) {
        break missingId;
      }

      id = R.ViewIds.text_explanation_title;
      TextView textExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExplanationTitle == null) {
        break missingId;
      }

      return new IncludePickupLocationsTrackingBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, guidelineMarginEnd, guidelineMarginStart, imagePinLogo,
          textExplanationBody, textExplanationTitle);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
