/*
 * Holds typed references to the views of the fragment_user_signup_info layout. These include a
 * nested ConstraintLayout, a Group and several TextFields. Either inflate overload builds the tree
 * from the layout resource and passes its root to bind. bind looks up fifteen required child views
 * by id in a fixed order. Only when every one is found does it construct the binding. Otherwise
 * the first missing id is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.auth.R;

public final class FragmentUserSignupInfoBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to ConstraintLayout. It is distinct from clContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSignup;

  /**
   * A second ConstraintLayout, found as a descendant of the root rather than being the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomLogo;

  /**
   * A Group passes its visibility on to the views it references, so toggling it changes several
   * fields at once.
   */
  @NonNull
  public final Group loyaltyNewFieldsSignup;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextField tfBirthday;

  @NonNull
  public final TextField tfEmail;

  @NonNull
  public final TextField tfLastName;

  @NonNull
  public final TextField tfName;

  @NonNull
  public final TextField tfPostcode;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies the given views into final fields without validating them. bind is what ensures they
   * are all present.
   */
  public FragmentUserSignupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSignup, @NonNull ConstraintLayout clContent,
      @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomLogo,
      @NonNull Group loyaltyNewFieldsSignup, @NonNull NestedScrollView scrollContent,
      @NonNull TextField tfBirthday, @NonNull TextField tfEmail, @NonNull TextField tfLastName,
      @NonNull TextField tfName, @NonNull TextField tfPostcode, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.clContent = clContent;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.ivBack = ivBack;
    this.ivBottomLogo = ivBottomLogo;
    this.loyaltyNewFieldsSignup = loyaltyNewFieldsSignup;
    this.scrollContent = scrollContent;
    this.tfBirthday = tfBirthday;
    this.tfEmail = tfEmail;
    this.tfLastName = tfLastName;
    this.tfName = tfName;
    this.tfPostcode = tfPostcode;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout root that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have nothing to be resolved
   * against.
   */
  @NonNull
  public static FragmentUserSignupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSignupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, reaches bind. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_user_signup_info, parent, false);
    // A null parent combined with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field set, or throws a NullPointerException naming the first
   * required id it did not find.
   */
  @NonNull
  public static FragmentUserSignupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so when the block is left it holds the view that was
      // not found.
      id = R.id.btn_signup;
      TextView btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_logo;
      ImageView ivBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      id = R.id.loyalty_new_fields_signup;
      Group loyaltyNewFieldsSignup = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyNewFieldsSignup == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tf_birthday;
      TextField tfBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tfBirthday == null) {
        break missingId;
      }

      // If tf_email is the first absent view, nine lookups have already succeeded, the message
      // names tf_email, and the five ids after it are skipped.
      id = R.id.tf_email;
      TextField tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.id.tf_last_name;
      TextField tfLastName = ViewBindings.findChildViewById(rootView, id);
      if (tfLastName == null) {
        break missingId;
      }

      id = R.id.tf_name;
      TextField tfName = ViewBindings.findChildViewById(rootView, id);
      if (tfName == null) {
        break missingId;
      }

      id = R.id.tf_postcode;
      TextField tfPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tfPostcode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed. A root of any other class throws
      // ClassCastException in the cast.
      return new FragmentUserSignupInfoBinding((ConstraintLayout) rootView, btnSignup, clContent,
          guidelineEndMargin, guidelineStartMargin, ivBack, ivBottomLogo, loyaltyNewFieldsSignup,
          scrollContent, tfBirthday, tfEmail, tfLastName, tfName, tfPostcode, tvPrivacyPolicy,
          tvTitle);
    }
    // Converts the id to its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
