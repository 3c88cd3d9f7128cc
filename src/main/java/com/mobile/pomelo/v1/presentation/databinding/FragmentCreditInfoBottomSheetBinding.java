/*
 * Gives typed access to the views of the credit info bottom sheet layout, built from
 * R.layout.fragment_credit_info_bottom_sheet. inflate creates the view tree and hands it to bind,
 * while bind alone serves a tree that already exists. bind checks six child IDs in turn and throws
 * on the first one not found, so a returned binding holds no null view.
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

public final class FragmentCreditInfoBottomSheetBinding implements ViewBinding {
  /**
   * Outermost view, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Typed FrameLayout, so the layout's view_bottom_slide must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout viewBottomSlide;

  public FragmentCreditInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle, @NonNull View subtitleDivider, @NonNull TextView title,
      @NonNull FrameLayout viewBottomSlide) {
    this.rootView = rootView;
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
  public static FragmentCreditInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflating with attachToRoot false, so a null parent
   * with attachToParent true fails there.
   */
  @NonNull
  public static FragmentCreditInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress; a null result breaks out of the labelled block with id still
   * set to that view's ID.
   */
  @NonNull
  public static FragmentCreditInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID of that view.
    int id;
    missingId: {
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

      // The root cast assumes the layout's outer element is a ConstraintLayout.
      return new FragmentCreditInfoBottomSheetBinding((ConstraintLayout) rootView, loadingView,
          recyclerView, subtitle, subtitleDivider, title, viewBottomSlide);
    }
    // Builds a message from the full resource name of the missing ID and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
