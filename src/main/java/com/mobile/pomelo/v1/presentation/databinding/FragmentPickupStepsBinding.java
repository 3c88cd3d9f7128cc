/*
 * Gives typed access to the twelve views of the fragment_pickup_steps layout: two guidelines,
 * three image and three text views for the steps, a header, a reminder, a content container and a
 * toolbar. Inflation through either inflate overload ends in bind, which finds each view beneath
 * the root in the order the fields are declared. The first view that cannot be found aborts the
 * whole bind with an exception naming that view's id, so no half-built instance is ever returned.
 * The root is cast to CoordinatorLayout only after every lookup has succeeded.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPickupStepsBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind fills it by casting the view it was given.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView imageStep1;

  @NonNull
  public final ImageView imageStep2;

  @NonNull
  public final ImageView imageStep3;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textReminder;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final TextView textStep2;

  @NonNull
  public final TextView textStep3;

  @NonNull
  public final Toolbar toolbarPickupSteps;

  public FragmentPickupStepsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
      @NonNull ImageView imageStep1, @NonNull ImageView imageStep2, @NonNull ImageView imageStep3,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView textHeader,
      @NonNull TextView textReminder, @NonNull TextView textStep1, @NonNull TextView textStep2,
      @NonNull TextView textStep3, @NonNull Toolbar toolbarPickupSteps) {
    this.rootView = rootView;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.imageStep1 = imageStep1;
    this.imageStep2 = imageStep2;
    this.imageStep3 = imageStep3;
    this.layoutContent = layoutContent;
    this.textHeader = textHeader;
    this.textReminder = textReminder;
    this.textStep1 = textStep1;
    this.textStep2 = textStep2;
    this.textStep3 = textStep3;
    this.toolbarPickupSteps = toolbarPickupSteps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked for; attaching is done by hand
    // afterwards so that bind always works on the layout's root.
    View root = inflater.inflate(R.layout.fragment_pickup_steps, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupStepsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order and stop at the first failure, so when several views
      // are missing only the earliest is reported; for example, if both image_step_2 and
      // text_step_3 are absent, the message names image_step_2.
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

      // The three step images are checked one after another before any step text, so a layout
      // missing a text view still passes all image checks first.
      id = R.ViewIds.image_step_1;
      ImageView imageStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imageStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.image_step_2;
      ImageView imageStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imageStep2 == null) {
        break missingId;
      }

      id = R.ViewIds.image_step_3;
      ImageView imageStep3 = ViewBindings.findChildViewById(rootView, id);
      if (imageStep3 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.ViewIds.text_reminder;
      TextView textReminder = ViewBindings.findChildViewById(rootView, id);
      if (textReminder == null) {
        break missingId;
      }

      id = R.ViewIds.text_step_1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.text_step_2;
      TextView textStep2 = ViewBindings.findChildViewById(rootView, id);
      if (textStep2 == null) {
        break missingId;
      }

      id = R.ViewIds.text_step_3;
      TextView textStep3 = ViewBindings.findChildViewById(rootView, id);
      if (textStep3 == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twelve views were found.
      id = R.ViewIds.toolbar_pickup_steps;
      Toolbar toolbarPickupSteps = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPickupSteps == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a CoordinatorLayout passes every lookup
      // and then throws ClassCastException rather than the missing-view exception.
      return new FragmentPickupStepsBinding((CoordinatorLayout) rootView, guidelineEndMargin,
          guidelineStartMargin, imageStep1, imageStep2, imageStep3, layoutContent, textHeader,
          textReminder, textStep1, textStep2, textStep3, toolbarPickupSteps);
    }
    // getResourceName turns the id held since the failed check into a readable package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
