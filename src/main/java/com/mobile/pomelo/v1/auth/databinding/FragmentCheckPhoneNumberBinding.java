/*
 * Binds the check-phone-number screen layout: two guidelines, a back image, a send-code button,
 * country-code and phone TextFields, an info text, a privacy disclaimer and a title. inflate
 * creates the tree from fragment_check_phone_number and hands it to bind. bind resolves all nine
 * children by id in a fixed order and builds an instance with final references. If any child is
 * absent, bind throws, naming the first missing view.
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

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.auth.R;

public final class FragmentCheckPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView sendCode;

  /**
   * Like tfPhone this is a TextField; both ids must refer to that class or a subclass in the
   * layout.
   */
  @NonNull
  public final TextField tfCountryCode;

  @NonNull
  public final TextField tfPhone;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvPrivacyPolicyDisclaimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in field order; the two TextField parameters sit next to each other and there
   * are four TextView parameters, so a swapped argument would compile and silently mix up the
   * fields.
   */
  public FragmentCheckPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
      @NonNull ImageView ivBack, @NonNull TextView sendCode, @NonNull TextField tfCountryCode,
      @NonNull TextField tfPhone, @NonNull TextView tvPhoneInfo,
      @NonNull TextView tvPrivacyPolicyDisclaimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.ivBack = ivBack;
    this.sendCode = sendCode;
    this.tfCountryCode = tfCountryCode;
    this.tfPhone = tfPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvPrivacyPolicyDisclaimer = tvPrivacyPolicyDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, not the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_check_phone_number, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search so the break carries out the id that failed. For
    // example, if the guidelines, iv_back and send_code are found but tf_country_code is not, the
    // later five lookups are skipped and the message names tf_country_code.
    missingId: {
      id = R.Id.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.Id.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.Id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.Id.tf_country_code;
      TextField tfCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tfCountryCode == null) {
        break missingId;
      }

      id = R.Id.tf_phone;
      TextField tfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfPhone == null) {
        break missingId;
      }

      id = R.Id.tv_phone_info;
      TextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.Id.tv_privacy_policy_disclaimer;
      TextView tvPrivacyPolicyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyDisclaimer == null) {
        break missingId;
      }

      id = R.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new FragmentCheckPhoneNumberBinding((ConstraintLayout) rootView, guidelineEndMargin,
          guidelineStartMargin, ivBack, sendCode, tfCountryCode, tfPhone, tvPhoneInfo,
          tvPrivacyPolicyDisclaimer, tvTitle);
    }
    // Resolves the failing id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
