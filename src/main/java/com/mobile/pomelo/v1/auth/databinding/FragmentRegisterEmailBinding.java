/*
 * Holds typed references to the views of the fragment_register_email layout, so callers do not
 * have to look them up themselves. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up sixteen required child views by id in a
 * fixed order and builds the instance only when all of them are found. The first id it cannot find
 * ends the search and is reported by resource name in a NullPointerException. Every field is final
 * and set once by the constructor.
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

public final class FragmentRegisterEmailBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCreate;

  /**
   * A guideline draws nothing and only serves as a constraint anchor for other views, but bind
   * still treats it as a required view.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ConstraintLayout Group draws nothing itself and passes its visibility on to the views it
   * references, so one call on it shows or hides all of those fields together.
   */
  @NonNull
  public final Group loyaltyNewFieldsSignup;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextField tfBirthday;

  @NonNull
  public final TextField tfCountryCode;

  @NonNull
  public final TextField tfLastName;

  @NonNull
  public final TextField tfName;

  @NonNull
  public final TextField tfPassword;

  @NonNull
  public final TextField tfPhone;

  @NonNull
  public final TextField tfPostcode;

  @NonNull
  public final TextView tvPasswordToggle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views it is given without checking them, so it is up to the caller to pass views
   * from the same tree as rootView.
   */
  public FragmentRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCreate, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull ImageView ivBack,
      @NonNull Group loyaltyNewFieldsSignup, @NonNull NestedScrollView scrollContent,
      @NonNull TextField tfBirthday, @NonNull TextField tfCountryCode,
      @NonNull TextField tfLastName, @NonNull TextField tfName, @NonNull TextField tfPassword,
      @NonNull TextField tfPhone, @NonNull TextField tfPostcode, @NonNull TextView tvPasswordToggle,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.ivBack = ivBack;
    this.loyaltyNewFieldsSignup = loyaltyNewFieldsSignup;
    this.scrollContent = scrollContent;
    this.tfBirthday = tfBirthday;
    this.tfCountryCode = tfCountryCode;
    this.tfLastName = tfLastName;
    this.tfName = tfName;
    this.tfPassword = tfPassword;
    this.tfPhone = tfPhone;
    this.tfPostcode = tfPostcode;
    this.tvPasswordToggle = tvPasswordToggle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, and the layout_ attributes on the XML root have
   * no parent to be resolved against.
   */
  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make LayoutInflater return the
    // parent instead of the layout root, and bind needs the layout root. Passing parent still
    // gives the root layout params that fit that parent.
    View root = inflater.inflate(R.layout.fragment_register_email, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null. Otherwise it throws a NullPointerException naming the
   * first required id it could not find.
   */
  @NonNull
  public static FragmentRegisterEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the block knows which view was
      // missing. Each lookup searches the root's descendants, not the root itself.
      id = R.id.button_create;
      TextView buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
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

      id = R.id.tf_country_code;
      TextField tfCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tfCountryCode == null) {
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

      id = R.id.tf_password;
      TextField tfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfPassword == null) {
        break missingId;
      }

      // If this is the first lookup to fail after the eleven above have succeeded, id equals
      // R.id.tf_phone at the break, the message names tf_phone, and the four later ids are never
      // searched.
      id = R.id.tf_phone;
      TextField tfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfPhone == null) {
        break missingId;
      }

      id = R.id.tf_postcode;
      TextField tfPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tfPostcode == null) {
        break missingId;
      }

      id = R.id.tv_password_toggle;
      TextView tvPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordToggle == null) {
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

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentRegisterEmailBinding((ConstraintLayout) rootView, buttonCreate,
          guidelineEndMargin, guidelineStartMargin, ivBack, loyaltyNewFieldsSignup, scrollContent,
          tfBirthday, tfCountryCode, tfLastName, tfName, tfPassword, tfPhone, tfPostcode,
          tvPasswordToggle, tvPrivacyPolicy, tvTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
