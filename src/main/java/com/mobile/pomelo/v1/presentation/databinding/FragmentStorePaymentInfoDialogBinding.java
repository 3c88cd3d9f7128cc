/*
 * Collects the views of the store payment info dialog layout into one object so callers reach them
 * as typed fields. inflate builds the tree from that layout and passes its root to bind, which
 * looks up sixteen required children by id, one after another, and builds the binding only when
 * every one is found. Because lookups stop at the first miss, the exception reports exactly one
 * id, the earliest absent one in bind's order. Fields are final and assigned once in the
 * constructor, so the binding never changes after bind returns.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentStorePaymentInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers, but they are still views with ids, so bind
   * finds them the same way as the visible children.
   */
  @NonNull
  public final Barrier barrierStepsIcon;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final Guideline guidelineStartMarginSteps;

  @NonNull
  public final ImageView imagePaymentStep1;

  @NonNull
  public final ImageView imagePaymentStep2;

  @NonNull
  public final ImageView imagePaymentStep3;

  @NonNull
  public final TextView textPaymentInfoMessage;

  @NonNull
  public final TextView textPaymentInfoTitle;

  @NonNull
  public final TextView textPaymentStep1;

  @NonNull
  public final TextView textPaymentStep2;

  @NonNull
  public final TextView textPaymentStep3;

  @NonNull
  public final TextView textPaymentStepDescription1;

  @NonNull
  public final TextView textPaymentStepDescription2;

  @NonNull
  public final TextView textPaymentStepDescription3;

  /**
   * Typed as a plain View, so any widget class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View viewDraggableIcon;

  public FragmentStorePaymentInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierStepsIcon, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull Guideline guidelineStartMarginSteps,
      @NonNull ImageView imagePaymentStep1, @NonNull ImageView imagePaymentStep2,
      @NonNull ImageView imagePaymentStep3, @NonNull TextView textPaymentInfoMessage,
      @NonNull TextView textPaymentInfoTitle, @NonNull TextView textPaymentStep1,
      @NonNull TextView textPaymentStep2, @NonNull TextView textPaymentStep3,
      @NonNull TextView textPaymentStepDescription1, @NonNull TextView textPaymentStepDescription2,
      @NonNull TextView textPaymentStepDescription3, @NonNull View viewDraggableIcon) {
    this.rootView = rootView;
    this.barrierStepsIcon = barrierStepsIcon;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.guidelineStartMarginSteps = guidelineStartMarginSteps;
    this.imagePaymentStep1 = imagePaymentStep1;
    this.imagePaymentStep2 = imagePaymentStep2;
    this.imagePaymentStep3 = imagePaymentStep3;
    this.textPaymentInfoMessage = textPaymentInfoMessage;
    this.textPaymentInfoTitle = textPaymentInfoTitle;
    this.textPaymentStep1 = textPaymentStep1;
    this.textPaymentStep2 = textPaymentStep2;
    this.textPaymentStep3 = textPaymentStep3;
    this.textPaymentStepDescription1 = textPaymentStepDescription1;
    this.textPaymentStepDescription2 = textPaymentStepDescription2;
    this.textPaymentStepDescription3 = textPaymentStepDescription3;
    this.viewDraggableIcon = viewDraggableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's root, the same ConstraintLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentStorePaymentInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePaymentInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. The parent is
    // used only to generate layout params, and attachment is done below.
    View root = inflater.inflate(R.layout.fragment_store_payment_info_dialog, parent, false);
    // When this is true, parent must not be null, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentStorePaymentInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Every path either returns from inside this block or breaks out with id set to the absent
    // view.
    missingId: {
      // Lookups run top to bottom. If image_payment_step_2 and view_draggable_icon were both
      // absent, id would hold image_payment_step_2 when the break occurs.
      id = R.ViewIds.barrier_steps_icon;
      Barrier barrierStepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierStepsIcon == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_margin_steps;
      Guideline guidelineStartMarginSteps = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMarginSteps == null) {
        break missingId;
      }

      id = R.ViewIds.image_payment_step_1;
      ImageView imagePaymentStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.image_payment_step_2;
      ImageView imagePaymentStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentStep2 == null) {
        break missingId;
      }

      id = R.ViewIds.image_payment_step_3;
      ImageView imagePaymentStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentStep3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_info_message;
      TextView textPaymentInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoMessage == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_info_title;
      TextView textPaymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentInfoTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_step_1;
      TextView textPaymentStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_step_2;
      TextView textPaymentStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStep2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_step_3;
      TextView textPaymentStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStep3 == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_step_description_1;
      TextView textPaymentStepDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStepDescription1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_step_description_2;
      TextView textPaymentStepDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStepDescription2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_step_description_3;
      TextView textPaymentStepDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStepDescription3 == null) {
        break missingId;
      }

      id = R.ViewIds.view_draggable_icon;
      View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggableIcon == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups, so a root of another type fails
      // with ClassCastException only once every required view has been found.
      return new FragmentStorePaymentInfoDialogBinding((ConstraintLayout) rootView,
          barrierStepsIcon, guidelineEndMargin, guidelineStartMargin, guidelineStartMarginSteps,
          imagePaymentStep1, imagePaymentStep2, imagePaymentStep3, textPaymentInfoMessage,
          textPaymentInfoTitle, textPaymentStep1, textPaymentStep2, textPaymentStep3,
          textPaymentStepDescription1, textPaymentStepDescription2, textPaymentStepDescription3,
          viewDraggableIcon);
    }
    // The name comes from the root's own Resources, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, so whoever catches it can
    // see which id the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
