/*
 * Holds typed references to the views of one inflated layout with a ConstraintLayout root: a
 * nested constraint layout, two guidelines, five image views, a text view and a plain view.
 * Control enters through inflate, which builds the tree from the layout resource and passes it to
 * bind, or directly through bind with a tree inflated elsewhere. bind looks each view up by ID and
 * either calls the constructor or throws. All fields are final, so a binding keeps pointing at the
 * same views it was built with.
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

public final class LayoutOrderFeedbackRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStars;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvRateThisOrder;

  @NonNull
  public final View viewLayoutDivider;

  public LayoutOrderFeedbackRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStars, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull TextView tvRateThisOrder, @NonNull View viewLayoutDivider) {
    this.rootView = rootView;
    this.clStars = clStars;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvRateThisOrder = tvRateThisOrder;
    this.viewLayoutDivider = viewLayoutDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the new root gets layout params that fit it, while attaching is left
    // off here and done by the addView below; attachToParent true with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.layout_order_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call ends in bind, so a layout lacking a required ID fails at inflation rather
    // than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderFeedbackRatingBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its ID names the exception.
    int id;
    missingId: {
      // IDs are tried in alphabetical order, not layout order, and id is overwritten before each
      // try so that it holds the ID of the lookup that failed when the block is left.
      id = R.ViewIds.cl_stars;
      ConstraintLayout clStars = ViewBindings.findChildViewById(rootView, id);
      if (clStars == null) {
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

      id = R.ViewIds.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rate_this_order;
      TextView tvRateThisOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRateThisOrder == null) {
        break missingId;
      }

      id = R.ViewIds.view_layout_divider;
      View viewLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast happens here, after the child
      // lookups, so a missing ID is reported before a wrong root type.
      return new LayoutOrderFeedbackRatingBinding((ConstraintLayout) rootView, clStars,
          guidelineEndMargin, guidelineStartMargin, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
          tvRateThisOrder, viewLayoutDivider);
    }
    // Example: with iv_star_3 absent, the lookups through iv_star_2 succeed, id still holds
    // iv_star_3, and the message ends with its name in package:id/iv_star_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
