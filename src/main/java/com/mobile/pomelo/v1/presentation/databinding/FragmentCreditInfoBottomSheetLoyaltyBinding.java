/*
 * Gives typed access to the loyalty variant of the credit info bottom sheet, built from
 * R.layout.fragment_credit_info_bottom_sheet_loyalty. Its views match the plain credit info
 * sheet's plus a cta text view, and bind checks cta first, so a layout missing both cta and
 * another view reports cta. inflate builds the tree and passes it to bind, and bind can also wrap
 * a tree already present. Every field is final and non-null once bind returns.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCreditInfoBottomSheetLoyaltyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up first in bind; it is the one view this sheet has beyond the plain credit info sheet.
   */
  @NonNull
  public final TextView cta;

  /**
   * Lottie animation view, so the layout's loading_view must be a LottieAnimationView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View subtitleDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewBottomSlide;

  public FragmentCreditInfoBottomSheetLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cta, @NonNull LottieAnimationView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull View subtitleDivider,
      @NonNull TextView title, @NonNull FrameLayout viewBottomSlide) {
    this.rootView = rootView;
    this.cta = cta;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.subtitleDivider = subtitleDivider;
    this.title = title;
    this.viewBottomSlide = viewBottomSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditInfoBottomSheetLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; when attachToParent is true the root is
   * added by hand, and parent must then be non-null.
   */
  @NonNull
  public static FragmentCreditInfoBottomSheetLoyaltyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_info_bottom_sheet_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null ends the labelled block early, leaving id on that view's ID for the
   * error message.
   */
  @NonNull
  public static FragmentCreditInfoBottomSheetLoyaltyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID of that view.
    int id;
    missingId: {
      id = R.ViewIds.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.ViewIds.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.ViewIds.subtitle_divider;
      View subtitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_slide;
      FrameLayout viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      // All seven lookups passed here; the root cast requires a ConstraintLayout outer element,
      // else ClassCastException.
      return new FragmentCreditInfoBottomSheetLoyaltyBinding((ConstraintLayout) rootView, cta,
          loadingView, recyclerView, subtitle, subtitleDivider, title, viewBottomSlide);
    }
    // The resource name, not the raw integer ID, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
