/*
 * Binds the referral screen layout to typed fields, so callers reach its views without repeated id
 * lookups. Callers either use inflate, which builds the view tree from the layout and hands it to
 * bind, or call bind on a tree they already have. bind looks up each required child by id in a
 * fixed order and wraps each included sub-layout in its own binding class. It builds the instance
 * only when every lookup succeeds, and otherwise throws an exception naming the first missing id.
 * All fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * built from.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Holds one final reference per required view; getRoot hands back the CoordinatorLayout that bind
 * received as the root.
 */
public final class FragmentReferralBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is not a view but the binding of an included sub-layout, made by passing the found view
   * to that class's own bind; its inner views are reached through it.
   */
  @NonNull
  public final IncludeReferralSignupLandingBinding banner;

  @NonNull
  public final TextView btnCopyCta;

  @NonNull
  public final Button btnShareCode;

  @NonNull
  public final CardView cardCode;

  @NonNull
  public final ConstraintLayout clCodeCopy;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FragmentReferralHowItWorksBinding clHowItWorks;

  @NonNull
  public final IncludeReferralTermsConditionsBinding clReferralTermsConditions;

  @NonNull
  public final IncludeReferralTrackingBinding clReferralTracking;

  @NonNull
  public final FrameLayout fragmentHistory;

  /**
   * Binding of the included loading sub-layout, built the same way as banner from the view found
   * under the loading id.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCode;

  /**
   * Stores the arguments as given, without checks; bind is the path that ensures each one was
   * actually found.
   */
  public FragmentReferralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeReferralSignupLandingBinding banner,
      @NonNull TextView btnCopyCta, @NonNull Button btnShareCode, @NonNull CardView cardCode,
      @NonNull ConstraintLayout clCodeCopy, @NonNull CoordinatorLayout clContainer,
      @NonNull FragmentReferralHowItWorksBinding clHowItWorks,
      @NonNull IncludeReferralTermsConditionsBinding clReferralTermsConditions,
      @NonNull IncludeReferralTrackingBinding clReferralTracking,
      @NonNull FrameLayout fragmentHistory, @NonNull IncludeLoadingBinding loading,
      @NonNull NestedScrollView svContent, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnCopyCta = btnCopyCta;
    this.btnShareCode = btnShareCode;
    this.cardCode = cardCode;
    this.clCodeCopy = clCodeCopy;
    this.clContainer = clContainer;
    this.clHowItWorks = clHowItWorks;
    this.clReferralTermsConditions = clReferralTermsConditions;
    this.clReferralTracking = clReferralTracking;
    this.fragmentHistory = fragmentHistory;
    this.loading = loading;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // attaching is left false and done by the addView below only when asked for.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so an id absent from the layout shows up here as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a search returns null the break
   * leaves id holding exactly that missing view's id, and the checks after it never run.
   */
  @NonNull
  public static FragmentReferralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      id = R.ViewIds.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding class, which does its own
      // lookups inside it.
      IncludeReferralSignupLandingBinding bannerBinding = IncludeReferralSignupLandingBinding.bind(banner);

      id = R.ViewIds.btn_copy_cta;
      TextView btnCopyCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCta == null) {
        break missingId;
      }

      id = R.ViewIds.btn_share_code;
      Button btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.ViewIds.card_code;
      CardView cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.ViewIds.cl_code_copy;
      ConstraintLayout clCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (clCodeCopy == null) {
        break missingId;
      }

      // The root is the container itself, so it is cast rather than searched; a root that is not a
      // CoordinatorLayout fails with ClassCastException instead of the missing-view exception.
      CoordinatorLayout clContainer = (CoordinatorLayout) rootView;

      id = R.ViewIds.cl_how_it_works;
      View clHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (clHowItWorks == null) {
        break missingId;
      }
      FragmentReferralHowItWorksBinding clHowItWorksBinding = FragmentReferralHowItWorksBinding.bind(clHowItWorks);

      id = R.ViewIds.cl_referral_terms_conditions;
      View clReferralTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (clReferralTermsConditions == null) {
        break missingId;
      }
      IncludeReferralTermsConditionsBinding clReferralTermsConditionsBinding = IncludeReferralTermsConditionsBinding.bind(clReferralTermsConditions);

      id = R.ViewIds.cl_referral_tracking;
      View clReferralTracking = ViewBindings.findChildViewById(rootView, id);
      if (clReferralTracking == null) {
        break missingId;
      }
      IncludeReferralTrackingBinding clReferralTrackingBinding = IncludeReferralTrackingBinding.bind(clReferralTracking);

      id = R.ViewIds.fragment_history;
      FrameLayout fragmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistory == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingBinding loadingBinding = IncludeLoadingBinding.bind(loading);

      id = R.ViewIds.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast again to fill rootView,
      // so rootView and clContainer end up the same object.
      return new FragmentReferralBinding((CoordinatorLayout) rootView, appBarLayout, bannerBinding,
          btnCopyCta, btnShareCode, cardCode, clCodeCopy, clContainer, clHowItWorksBinding,
          clReferralTermsConditionsBinding, clReferralTrackingBinding, fragmentHistory, loadingBinding,
          svContent, toolbar, toolbarTitle, tvCode);
    }
    // Reached only through a break. For example, if btn_share_code is absent, every lookup before
    // it has matched, id still holds R.ViewIds.btn_share_code, and getResourceName turns that int
    // into a name of the form package:id/btn_share_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is dereferenced here; the exception only reports the missing id's resource name in
    // its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
