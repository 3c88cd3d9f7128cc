/*
 * Holds references to a thank-you layout's close Button, its message and title TextViews, and two
 * Guideline helpers, all under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and calls bind. bind verifies the five children in a fixed order and throws naming the
 * first one absent, or else passes them all to the constructor. Callers then read the fields
 * directly and use getRoot as the content view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentOrderFeedbackThankBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrderFeedbackThankClose;

  /**
   * Guideline is a ConstraintLayout positioning helper that is not drawn. It is still bound as a
   * required child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final TextView tvOrderFeedbackThankMessage;

  @NonNull
  public final TextView tvOrderFeedbackThankTitle;

  public FragmentOrderFeedbackThankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrderFeedbackThankClose, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull TextView tvOrderFeedbackThankMessage,
      @NonNull TextView tvOrderFeedbackThankTitle) {
    this.rootView = rootView;
    this.btnOrderFeedbackThankClose = btnOrderFeedbackThankClose;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.tvOrderFeedbackThankMessage = tvOrderFeedbackThankMessage;
    this.tvOrderFeedbackThankTitle = tvOrderFeedbackThankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderFeedbackThankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderFeedbackThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; an attach request is carried
    // out by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_feedback_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderFeedbackThankBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // Each lookup overwrites id before testing its result. For example, if the close button exists
    // but guideline_end_margin does not, the break leaves id equal to guideline_end_margin and the
    // later lookups are skipped.
    missingId: {
      id = R.ViewIds.btn_order_feedback_thank_close;
      Button btnOrderFeedbackThankClose = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderFeedbackThankClose == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      // A view with this id that is not a Guideline fails here with ClassCastException, not with
      // the missing-view exception below.
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_feedback_thank_message;
      TextView tvOrderFeedbackThankMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFeedbackThankMessage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order_feedback_thank_title;
      TextView tvOrderFeedbackThankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFeedbackThankTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast still throws if the layout
      // root is not a ConstraintLayout.
      return new FragmentOrderFeedbackThankBinding((ConstraintLayout) rootView,
          btnOrderFeedbackThankClose, guidelineEndMargin, guidelineStartMargin,
          tvOrderFeedbackThankMessage, tvOrderFeedbackThankTitle);
    }
    // getResourceName turns the failed numeric id into a readable package:type/entry string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
