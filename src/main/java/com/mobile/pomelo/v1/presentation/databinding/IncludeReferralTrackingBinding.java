/*
 * Turns the include_referral_tracking view tree into a set of typed references. inflate creates
 * the tree and hands it to bind, and a tree inflated elsewhere can go straight to bind. bind finds
 * eleven required children by id and builds the binding only once every one is found, so a
 * returned instance never holds a null field. The class only holds references and changes nothing
 * about what any view shows.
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

public final class IncludeReferralTrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckBalanceCta;

  @NonNull
  public final TextView btnViewDetailsCta;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView tvCountCashback;

  @NonNull
  public final TextView tvCountInProgress;

  @NonNull
  public final TextView tvLabelCashback;

  @NonNull
  public final TextView tvLabelInProgress;

  @NonNull
  public final TextView tvLabelReferralCashbackSubtitle;

  @NonNull
  public final TextView tvLabelReferralCashbackTitle;

  /**
   * Parameter order mirrors the field order; bind is the caller here and passes only views it has
   * already checked for null.
   */
  public IncludeReferralTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckBalanceCta, @NonNull TextView btnViewDetailsCta,
      @NonNull View div3, @NonNull View div4, @NonNull ImageView ivInvite,
      @NonNull TextView tvCountCashback, @NonNull TextView tvCountInProgress,
      @NonNull TextView tvLabelCashback, @NonNull TextView tvLabelInProgress,
      @NonNull TextView tvLabelReferralCashbackSubtitle,
      @NonNull TextView tvLabelReferralCashbackTitle) {
    this.rootView = rootView;
    this.btnCheckBalanceCta = btnCheckBalanceCta;
    this.btnViewDetailsCta = btnViewDetailsCta;
    this.div3 = div3;
    this.div4 = div4;
    this.ivInvite = ivInvite;
    this.tvCountCashback = tvCountCashback;
    this.tvCountInProgress = tvCountInProgress;
    this.tvLabelCashback = tvLabelCashback;
    this.tvLabelInProgress = tvLabelInProgress;
    this.tvLabelReferralCashbackSubtitle = tvLabelReferralCashbackSubtitle;
    this.tvLabelReferralCashbackTitle = tvLabelReferralCashbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReferralTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReferralTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // returned view is the new root rather than the parent; attaching is done by addView instead.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.include_referral_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReferralTrackingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the id of the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss: if both div_3 and div_4 were absent,
    // only div_3 would be reported.
    missingId: {
      id = R.ViewIds.btn_check_balance_cta;
      TextView btnCheckBalanceCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBalanceCta == null) {
        break missingId;
      }

      id = R.ViewIds.btn_view_details_cta;
      TextView btnViewDetailsCta = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetailsCta == null) {
        break missingId;
      }

      id = R.ViewIds.div_3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.ViewIds.div_4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.ViewIds.tv_count_cashback;
      TextView tvCountCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCashback == null) {
        break missingId;
      }

      id = R.ViewIds.tv_count_in_progress;
      TextView tvCountInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCountInProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_cashback;
      TextView tvLabelCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCashback == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_in_progress;
      TextView tvLabelInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_referral_cashback_subtitle;
      TextView tvLabelReferralCashbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReferralCashbackSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_referral_cashback_title;
      TextView tvLabelReferralCashbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReferralCashbackTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; a root that is not a ConstraintLayout still
      // fails at this cast.
      return new IncludeReferralTrackingBinding((ConstraintLayout) rootView, btnCheckBalanceCta,
          btnViewDetailsCta, div3, div4, ivInvite, tvCountCashback, tvCountInProgress,
          tvLabelCashback, tvLabelInProgress, tvLabelReferralCashbackSubtitle,
          tvLabelReferralCashbackTitle);
    }
    // Only a break lands here: the id becomes its full resource name for the message, and a
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
