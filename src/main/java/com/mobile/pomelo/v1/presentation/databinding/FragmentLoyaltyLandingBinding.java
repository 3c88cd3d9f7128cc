/*
 * Gives typed access to the 22 required child views of the fragment_loyalty_landing layout, plus
 * its ConstraintLayout root, through final fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks every ID in a fixed sequence and then calls the constructor.
 * getRoot returns the root the fragment displays. The object only holds view references and keeps
 * no other state.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentLoyaltyLandingBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaMain;

  @NonNull
  public final TextView ctaMainSticky;

  @NonNull
  public final TextView ctaMemberCredits;

  @NonNull
  public final ImageView dropDownFaq;

  @NonNull
  public final TextView faqTitle;

  @NonNull
  public final LinearLayout layoutBenefits;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutCta;

  @NonNull
  public final FrameLayout layoutCtaSticky;

  @NonNull
  public final LinearLayout layoutFaq;

  @NonNull
  public final LinearLayout layoutFaqContent;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout layoutMember;

  @NonNull
  public final LinearLayout layoutSteps;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textBenefitsHeader;

  @NonNull
  public final TextView textMemberBalance;

  @NonNull
  public final TextView textMemberGreeting;

  @NonNull
  public final TextView textStep1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView topImageText;

  /**
   * Argument order must match the call in bind. Many parameters share a type, such as the eight
   * TextViews, so swapping two of them still compiles and silently wires a field to the wrong
   * view.
   */
  public FragmentLoyaltyLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctaMain, @NonNull TextView ctaMainSticky,
      @NonNull TextView ctaMemberCredits, @NonNull ImageView dropDownFaq,
      @NonNull TextView faqTitle, @NonNull LinearLayout layoutBenefits,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutCta,
      @NonNull FrameLayout layoutCtaSticky, @NonNull LinearLayout layoutFaq,
      @NonNull LinearLayout layoutFaqContent, @NonNull ConstraintLayout layoutImage,
      @NonNull LinearLayout layoutMember, @NonNull LinearLayout layoutSteps,
      @NonNull NestedScrollView scrollView, @NonNull TextView textBenefitsHeader,
      @NonNull TextView textMemberBalance, @NonNull TextView textMemberGreeting,
      @NonNull TextView textStep1, @NonNull Toolbar toolbar, @NonNull ImageView topImage,
      @NonNull ImageView topImageText) {
    this.rootView = rootView;
    this.ctaMain = ctaMain;
    this.ctaMainSticky = ctaMainSticky;
    this.ctaMemberCredits = ctaMemberCredits;
    this.dropDownFaq = dropDownFaq;
    this.faqTitle = faqTitle;
    this.layoutBenefits = layoutBenefits;
    this.layoutContent = layoutContent;
    this.layoutCta = layoutCta;
    this.layoutCtaSticky = layoutCtaSticky;
    this.layoutFaq = layoutFaq;
    this.layoutFaqContent = layoutFaqContent;
    this.layoutImage = layoutImage;
    this.layoutMember = layoutMember;
    this.layoutSteps = layoutSteps;
    this.scrollView = scrollView;
    this.textBenefitsHeader = textBenefitsHeader;
    this.textMemberBalance = textMemberBalance;
    this.textMemberGreeting = textMemberGreeting;
    this.textStep1 = textStep1;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.topImageText = topImageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent while forcing attach to false lets the inflater build layout params from
    // it without adding the view; the add happens below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_loyalty_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyLandingBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found, and execution reaches the throw. If layout_faq is missing, the nine lookups
    // from cta_main to layout_cta_sticky succeed, and the tenth breaks with id equal to
    // R.ViewIds.layout_faq.
    missingId: {
      id = R.ViewIds.cta_main;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has this ID.
      TextView ctaMain = ViewBindings.findChildViewById(rootView, id);
      if (ctaMain == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // missing only the earliest in this sequence is reported.
      id = R.ViewIds.cta_main_sticky;
      TextView ctaMainSticky = ViewBindings.findChildViewById(rootView, id);
      if (ctaMainSticky == null) {
        break missingId;
      }

      id = R.ViewIds.cta_member_credits;
      TextView ctaMemberCredits = ViewBindings.findChildViewById(rootView, id);
      if (ctaMemberCredits == null) {
        break missingId;
      }

      id = R.ViewIds.drop_down_faq;
      ImageView dropDownFaq = ViewBindings.findChildViewById(rootView, id);
      if (dropDownFaq == null) {
        break missingId;
      }

      id = R.ViewIds.faq_title;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_benefits;
      LinearLayout layoutBenefits = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefits == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cta;
      // The generic result is cast to the local's declared type at this assignment. A view of
      // another class under this ID throws ClassCastException here instead of taking the
      // missing-view path.
      FrameLayout layoutCta = ViewBindings.findChildViewById(rootView, id);
      if (layoutCta == null) {
        break missingId;
      }

      id = R.ViewIds.layout_cta_sticky;
      FrameLayout layoutCtaSticky = ViewBindings.findChildViewById(rootView, id);
      if (layoutCtaSticky == null) {
        break missingId;
      }

      id = R.ViewIds.layout_faq;
      LinearLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.ViewIds.layout_faq_content;
      LinearLayout layoutFaqContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaqContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_image;
      // layoutImage is a second ConstraintLayout inside the root; the two are separate fields, and
      // only rootView is returned by getRoot.
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.ViewIds.layout_member;
      LinearLayout layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.ViewIds.layout_steps;
      LinearLayout layoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSteps == null) {
        break missingId;
      }

      // The same null check applies to containers as to leaf views, so a missing scroll_view stops
      // binding before any later view is looked up.
      id = R.ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewIds.text_benefits_header;
      TextView textBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitsHeader == null) {
        break missingId;
      }

      id = R.ViewIds.text_member_balance;
      TextView textMemberBalance = ViewBindings.findChildViewById(rootView, id);
      if (textMemberBalance == null) {
        break missingId;
      }

      id = R.ViewIds.text_member_greeting;
      TextView textMemberGreeting = ViewBindings.findChildViewById(rootView, id);
      if (textMemberGreeting == null) {
        break missingId;
      }

      id = R.ViewIds.text_step_1;
      TextView textStep1 = ViewBindings.findChildViewById(rootView, id);
      if (textStep1 == null) {
        break missingId;
      }

      // The toolbar is required like every other child; a layout without it fails here with a
      // NullPointerException instead of producing a binding with a null field.
      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.ViewIds.top_image_text;
      ImageView topImageText = ViewBindings.findChildViewById(rootView, id);
      if (topImageText == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentLoyaltyLandingBinding((ConstraintLayout) rootView, ctaMain, ctaMainSticky,
          ctaMemberCredits, dropDownFaq, faqTitle, layoutBenefits, layoutContent, layoutCta,
          layoutCtaSticky, layoutFaq, layoutFaqContent, layoutImage, layoutMember, layoutSteps,
          scrollView, textBenefitsHeader, textMemberBalance, textMemberGreeting, textStep1, toolbar,
          topImage, topImageText);
    }
    // Turns the numeric ID into its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
