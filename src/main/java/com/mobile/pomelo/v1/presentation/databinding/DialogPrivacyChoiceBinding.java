/*
 * Binds the privacy choice dialog. inflate builds dialog_privacy_choice, detached unless
 * attachToParent is set, and bind finds an icon and four TextViews beneath the ConstraintLayout
 * root. The constructor takes its arguments in a different order from its fields and from the
 * lookups, with the root last. A missing view stops binding with a NullPointerException that names
 * it.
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

public final class DialogPrivacyChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAcceptAll;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root comes last and ivSafe first here, and bind passes the arguments in exactly this
   * order. Because the four text arguments are all TextViews, a misordered direct call would still
   * compile.
   */
  public DialogPrivacyChoiceBinding(@NonNull ImageView ivSafe,
      @NonNull TextView btnAcceptAll, @NonNull TextView btnCancel,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.btnAcceptAll = btnAcceptAll;
    this.btnCancel = btnCancel;
    this.ivSafe = ivSafe;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached dialog view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters; the addView below attaches the view when
    // attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.dialog_privacy_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order here (btn_accept_all, btn_cancel, iv_safe, tv_msg, tv_title) is not the
      // constructor order. Only this order decides which missing id is reported.
      id = R.ViewIds.btn_accept_all;
      TextView btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = R.ViewIds.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.ViewIds.iv_safe;
      ImageView ivSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.ViewIds.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // before the binding is built.
      return new DialogPrivacyChoiceBinding(ivSafe, btnAcceptAll, btnCancel, tvMsg, tvTitle,
          (ConstraintLayout) rootView);
    }
    // id holds the lookup that just failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
