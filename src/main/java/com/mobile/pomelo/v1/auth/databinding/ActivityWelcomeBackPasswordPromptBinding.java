/*
 * Wraps the inflated welcome-back password prompt layout and keeps a typed, final reference to
 * each named view in it, so callers never look views up themselves. Both inflate overloads build
 * the view tree and pass it to bind. bind can also be called on a tree inflated elsewhere. It
 * finds every required child by id, then builds the object through the constructor. The layout
 * must therefore contain every listed id whenever bind runs, or no binding is produced at all.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.auth.R;

public final class ActivityWelcomeBackPasswordPromptBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns this object,
   * and it is the view a caller places on screen.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDone;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as the app's own TextField type, so the layout element with this id must be that
   * class or a subclass for the lookup in bind to type-check at run time.
   */
  @NonNull
  public final TextField tfPassword;

  @NonNull
  public final TextView troubleSigningIn;

  @NonNull
  public final TextView tvPasswordToggle;

  @NonNull
  public final TextView tvPrivacyPolicyDisclaimer;

  @NonNull
  public final TextView welcomeBackPasswordBody;

  /**
   * Stores the given views as they are without checking them; only bind guarantees that each
   * argument was actually found in the layout.
   */
  public ActivityWelcomeBackPasswordPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDone, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull TextView heading,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextField tfPassword, @NonNull TextView troubleSigningIn,
      @NonNull TextView tvPasswordToggle, @NonNull TextView tvPrivacyPolicyDisclaimer,
      @NonNull TextView welcomeBackPasswordBody) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.heading = heading;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.tfPassword = tfPassword;
    this.troubleSigningIn = troubleSigningIn;
    this.tvPasswordToggle = tvPasswordToggle;
    this.tvPrivacyPolicyDisclaimer = tvPrivacyPolicyDisclaimer;
    this.welcomeBackPasswordBody = welcomeBackPasswordBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackPasswordPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackPasswordPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so inflate returns
    // the layout's own root rather than the parent; a given parent still supplies layout params,
    // and the add is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_welcome_back_password_prompt, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackPasswordPromptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // missing view in this order. For example, if button_done and both guidelines are found but
    // heading is not, the remaining lookups are skipped and the exception names heading.
    missingId: {
      id = R.Id.button_done;
      TextView buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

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

      id = R.Id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.Id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.Id.tf_password;
      TextField tfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfPassword == null) {
        break missingId;
      }

      id = R.Id.trouble_signing_in;
      TextView troubleSigningIn = ViewBindings.findChildViewById(rootView, id);
      if (troubleSigningIn == null) {
        break missingId;
      }

      id = R.Id.tv_password_toggle;
      TextView tvPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordToggle == null) {
        break missingId;
      }

      id = R.Id.tv_privacy_policy_disclaimer;
      TextView tvPrivacyPolicyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyDisclaimer == null) {
        break missingId;
      }

      id = R.Id.welcome_back_password_body;
      TextView welcomeBackPasswordBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeBackPasswordBody == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityWelcomeBackPasswordPromptBinding((ConstraintLayout) rootView, buttonDone,
          guidelineEndMargin, guidelineStartMargin, heading, ivBack, nestedScrollView, tfPassword,
          troubleSigningIn, tvPasswordToggle, tvPrivacyPolicyDisclaimer, welcomeBackPasswordBody);
    }
    // Turns the numeric id into its resource name for the message; when several views are absent,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
