/*
 * Gives typed access to the views of the CSAT bottom sheet layout, built from
 * R.layout.fragment_csat_bottom_sheet, whose outer view is a NestedScrollView. inflate creates the
 * tree and passes it to bind, and bind can also take an existing tree. bind looks up fifteen child
 * IDs one after another in field order and throws on the first missing one, so a returned binding
 * has every view set. The five star images are separate final fields, not an array.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCsatBottomSheetBinding implements ViewBinding {
  /**
   * Outer scroll container; getRoot returns it typed as NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final View breakLine1;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clCsatBottomSheet;

  @NonNull
  public final ConstraintLayout clFooter;

  /**
   * First of five star images, each bound to its own ID; they are checked in order one to five, so
   * the lowest-numbered missing star is the one reported.
   */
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
  public final RecyclerView rvCsatReason;

  /**
   * Uses the app's own TextField class, so tf_csat_comment in the layout must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextField tfCsatComment;

  @NonNull
  public final TextView tvCsatReasonSubTitle;

  @NonNull
  public final TextView tvCsatReasonTitle;

  @NonNull
  public final TextView tvRateValueMessage;

  /**
   * Typed as plain View, so unlike the FrameLayout field of the same name in the credit info
   * sheets, any view class is accepted for view_bottom_slide.
   */
  @NonNull
  public final View viewBottomSlide;

  /**
   * Sixteen arguments in field order; the constructor trusts them and does no null checks.
   */
  public FragmentCsatBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull View breakLine1, @NonNull Button btnContinue,
      @NonNull ConstraintLayout clCsatBottomSheet, @NonNull ConstraintLayout clFooter,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivStar4, @NonNull ImageView ivStar5, @NonNull RecyclerView rvCsatReason,
      @NonNull TextField tfCsatComment, @NonNull TextView tvCsatReasonSubTitle,
      @NonNull TextView tvCsatReasonTitle, @NonNull TextView tvRateValueMessage,
      @NonNull View viewBottomSlide) {
    this.rootView = rootView;
    this.breakLine1 = breakLine1;
    this.btnContinue = btnContinue;
    this.clCsatBottomSheet = clCsatBottomSheet;
    this.clFooter = clFooter;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.rvCsatReason = rvCsatReason;
    this.tfCsatComment = tfCsatComment;
    this.tvCsatReasonSubTitle = tvCsatReasonSubTitle;
    this.tvCsatReasonTitle = tvCsatReasonTitle;
    this.tvRateValueMessage = tvRateValueMessage;
    this.viewBottomSlide = viewBottomSlide;
  }

  /**
   * Narrows the ViewBinding return type so callers get the NestedScrollView directly.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsatBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only shapes layout params, and with attachToParent true
   * the root is added by addView, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentCsatBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_csat_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so the label break carries the ID of the view that came back null.
   */
  @NonNull
  public static FragmentCsatBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID of that view.
    int id;
    missingId: {
      id = R.ViewIds.break_line_1;
      View breakLine1 = ViewBindings.findChildViewById(rootView, id);
      if (breakLine1 == null) {
        break missingId;
      }

      id = R.ViewIds.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.ViewIds.cl_csat_bottom_sheet;
      ConstraintLayout clCsatBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (clCsatBottomSheet == null) {
        break missingId;
      }

      id = R.ViewIds.cl_footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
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

      id = R.ViewIds.rv_csat_reason;
      RecyclerView rvCsatReason = ViewBindings.findChildViewById(rootView, id);
      if (rvCsatReason == null) {
        break missingId;
      }

      id = R.ViewIds.tf_csat_comment;
      // Looked up only after the reason list is found; a missing comment field is reported only if
      // every earlier view is present.
      TextField tfCsatComment = ViewBindings.findChildViewById(rootView, id);
      if (tfCsatComment == null) {
        break missingId;
      }

      id = R.ViewIds.tv_csat_reason_sub_title;
      TextView tvCsatReasonSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatReasonSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_csat_reason_title;
      TextView tvCsatReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatReasonTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rate_value_message;
      TextView tvRateValueMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValueMessage == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_slide;
      View viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast fails with ClassCastException if
      // the passed root is not a NestedScrollView.
      return new FragmentCsatBottomSheetBinding((NestedScrollView) rootView, breakLine1,
          btnContinue, clCsatBottomSheet, clFooter, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5,
          rvCsatReason, tfCsatComment, tvCsatReasonSubTitle, tvCsatReasonTitle, tvRateValueMessage,
          viewBottomSlide);
    }
    // Turns the ID into its full resource name, such as one ending in id/btn_continue, and throws
    // a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
