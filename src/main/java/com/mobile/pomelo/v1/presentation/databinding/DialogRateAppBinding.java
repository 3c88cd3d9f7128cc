/*
 * Holds typed references to the dialog_rate_app layout: two action text views, five star images
 * and two message text views under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which finds each view by ID and throws on the first one missing, so a
 * returned binding always has all nine views set.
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

public final class DialogRateAppBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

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
  public final TextView tvBlackMsg;

  @NonNull
  public final TextView tvMsgWeCare;

  /**
   * Stores the root and nine views without checks; the five stars arrive as separate parameters
   * ivStar1 through ivStar5, so code that needs them as a group has to gather them by hand.
   */
  public DialogRateAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull TextView tvBlackMsg, @NonNull TextView tvMsgWeCare) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvBlackMsg = tvBlackMsg;
    this.tvMsgWeCare = tvMsgWeCare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; it is added to only when
   * attachToParent is true, and then it must not be null.
   */
  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each search so the final throw can name the view that was not found; for
   * example, if iv_star_3 is missing, the two action views and the first two stars are found and
   * the message names iv_star_3.
   */
  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_star_1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star_2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star_3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star_4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star_5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.tv_black_msg;
      TextView tvBlackMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_we_care;
      TextView tvMsgWeCare = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgWeCare == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; casting the root to ConstraintLayout fails with
      // ClassCastException for any other root type.
      return new DialogRateAppBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, tvBlackMsg, tvMsgWeCare);
    }
    // getResourceName gives the package-qualified name for id, which reads more clearly in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
