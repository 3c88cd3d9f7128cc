/*
 * Gives typed access to the fragment_loyalty_signup layout: its ConstraintLayout root, eleven
 * required views, and a nested binding for an included layout under the ID loading. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required view in a fixed
 * order, wraps the included one with IncludeLoadingBinding.bind, and then builds the instance
 * through the constructor. getRoot returns the root for the fragment to show.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentLoyaltySignupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdaySubtext;

  @NonNull
  public final TextView buttonSignup;

  @NonNull
  public final TextView description;

  /**
   * Holds a binding object, not a View, so the included layout's children are reached through this
   * nested binding.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final TextView phoneSubtext;

  @NonNull
  public final TextView postcodeSubtext;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextField tfBirthday;

  @NonNull
  public final TextField tfCountryCode;

  @NonNull
  public final TextField tfPhone;

  @NonNull
  public final TextField tfPostcode;

  @NonNull
  public final ImageView topIcon;

  /**
   * Argument order must match the call in bind. Several parameters share a type, such as TextView
   * and TextField, so swapping them still compiles and silently wires a field to the wrong view.
   */
  public FragmentLoyaltySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdaySubtext, @NonNull TextView buttonSignup,
      @NonNull TextView description, @NonNull IncludeLoadingBinding loading,
      @NonNull TextView phoneSubtext, @NonNull TextView postcodeSubtext,
      @NonNull NestedScrollView scrollView, @NonNull TextView terms, @NonNull TextField tfBirthday,
      @NonNull TextField tfCountryCode, @NonNull TextField tfPhone, @NonNull TextField tfPostcode,
      @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.birthdaySubtext = birthdaySubtext;
    this.buttonSignup = buttonSignup;
    this.description = description;
    this.loading = loading;
    this.phoneSubtext = phoneSubtext;
    this.postcodeSubtext = postcodeSubtext;
    this.scrollView = scrollView;
    this.terms = terms;
    this.tfBirthday = tfBirthday;
    this.tfCountryCode = tfCountryCode;
    this.tfPhone = tfPhone;
    this.tfPostcode = tfPostcode;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while forcing attach to false lets the inflater build layout params from
    // it without adding the view. With attachToParent true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltySignupBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks past the return with id still naming the view that failed, and
    // control falls to the throw. If tf_phone is missing, id equals R.ViewIds.tf_phone at the
    // break, and the nested loading binding made earlier is discarded.
    missingId: {
      id = R.ViewIds.birthday_subtext;
      TextView birthdaySubtext = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySubtext == null) {
        break missingId;
      }

      id = R.ViewIds.button_signup;
      TextView buttonSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      // Typed as a plain View because only its presence is checked here; its children are bound by
      // IncludeLoadingBinding.bind on the next step.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before phone_subtext and the later views are checked. If this call throws, those
      // lookups are never reached and the missing-view message below is not produced.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.phone_subtext;
      TextView phoneSubtext = ViewBindings.findChildViewById(rootView, id);
      if (phoneSubtext == null) {
        break missingId;
      }

      id = R.ViewIds.postcode_subtext;
      TextView postcodeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (postcodeSubtext == null) {
        break missingId;
      }

      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.ViewIds.tf_birthday;
      // The result is cast to TextField at this assignment, so a view of another class under this
      // ID throws ClassCastException instead of taking the missing-view path.
      TextField tfBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tfBirthday == null) {
        break missingId;
      }

      id = R.ViewIds.tf_country_code;
      TextField tfCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tfCountryCode == null) {
        break missingId;
      }

      id = R.ViewIds.tf_phone;
      TextField tfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfPhone == null) {
        break missingId;
      }

      id = R.ViewIds.tf_postcode;
      TextField tfPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tfPostcode == null) {
        break missingId;
      }

      id = R.ViewIds.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLoyaltySignupBinding((ConstraintLayout) rootView, birthdaySubtext,
          buttonSignup, description, binding_loading, phoneSubtext, postcodeSubtext, scrollView,
          terms, tfBirthday, tfCountryCode, tfPhone, tfPostcode, topIcon);
    }
    // Turns the numeric ID into its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
