/*
 * Holds typed references to the views of the fragment_submit_confirmation_code layout, including a
 * CodeView and several TextViews. Either inflate overload builds the tree from the layout resource
 * and passes its root to bind. bind looks up ten required child views by id in a fixed order. If
 * all are present it returns a new binding. Otherwise the first absent id is reported by resource
 * name in a NullPointerException.
 */
package com.mobile.pomelo.v1.auth.databinding;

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

import com.mobile.pomelo.ui.views.CodeView;
import com.mobile.pomelo.v1.auth.R;

public final class FragmentSubmitConfirmationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup for this view is generic. A view of a different class under this id fails with
   * ClassCastException at the assignment instead of being reported as missing.
   */
  @NonNull
  public final CodeView confirmationCode;

  @NonNull
  public final TextView confirmationCodeInfo;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView submitConfirmationCode;

  @NonNull
  public final TextView ticker;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view as given, with no checks. bind is the path that guarantees every view is
   * present.
   */
  public FragmentSubmitConfirmationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeView confirmationCode, @NonNull TextView confirmationCodeInfo,
      @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
      @NonNull TextView header, @NonNull ImageView ivBack, @NonNull TextView resendCode,
      @NonNull TextView submitConfirmationCode, @NonNull TextView ticker,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmationCode = confirmationCode;
    this.confirmationCodeInfo = confirmationCodeInfo;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.header = header;
    this.ivBack = ivBack;
    this.resendCode = resendCode;
    this.submitConfirmationCode = submitConfirmationCode;
    this.ticker = ticker;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent, so the root's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentSubmitConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_submit_confirmation_code, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and a null parent,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose fields are all non-null, or throws a NullPointerException that
   * names the missing id.
   */
  @NonNull
  public static FragmentSubmitConfirmationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // The order of these steps decides which id is reported when more than one view is absent.
      id = R.id.confirmation_code;
      CodeView confirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCode == null) {
        break missingId;
      }

      id = R.id.confirmation_code_info;
      TextView confirmationCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeInfo == null) {
        break missingId;
      }

      id = R.id.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.resend_code;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.submit_confirmation_code;
      TextView submitConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (submitConfirmationCode == null) {
        break missingId;
      }

      // If ticker is the first absent view, the eight lookups before it have already run, id
      // equals R.id.ticker at the break, and tv_title is never searched.
      id = R.id.ticker;
      TextView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all ten lookups found a view. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSubmitConfirmationCodeBinding((ConstraintLayout) rootView,
          confirmationCode, confirmationCodeInfo, guidelineEndMargin, guidelineStartMargin, header,
          ivBack, resendCode, submitConfirmationCode, ticker, tvTitle);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
