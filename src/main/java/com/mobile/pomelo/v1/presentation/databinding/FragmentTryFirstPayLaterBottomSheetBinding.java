/*
 * Binds the bottom sheet layout under a NestedScrollView root: a title, three numbered step texts
 * each with a subtitle, a reminder text, a learn-more text, two dividers, a barrier and a bottom
 * view. inflate builds the tree and hands its root to bind, which finds each view by resource ID
 * in a fixed order. bind returns a binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first ID it could not find, so later missing views go unreported
 * until that one is present.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * The three step texts and three subtitles come in numbered pairs that are looked up by separate
 * IDs, so each numbered field is tied to its ID, not to its place on screen.
 */
public final class FragmentTryFirstPayLaterBottomSheetBinding implements ViewBinding {
  /**
   * Root of the tree, cast to NestedScrollView in bind; getRoot returns this same object.
   */
  public final NestedScrollView rootView;

  /**
   * Barrier is a View subclass, so bind finds it by ID like any other child and fails the same way
   * if it is absent.
   */
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final TextView ctaLearnMore;

  /**
   * div1 and div2 are plain Views found by separate IDs; as both share the type View, swapping
   * their IDs in the layout would swap these references without any error.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final TextView tvHowWorks1;

  @NonNull
  public final TextView tvHowWorks2;

  @NonNull
  public final TextView tvHowWorks3;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvSubtitleHowWorks1;

  @NonNull
  public final TextView tvSubtitleHowWorks2;

  @NonNull
  public final TextView tvSubtitleHowWorks3;

  @NonNull
  public final TextView tvTitleTryFirstPayLater;

  @NonNull
  public final View viewBottomSlide;

  /**
   * Takes references as given, with no null checks; only bind tests each view before calling here,
   * so direct callers must pass the right views in this order.
   */
  public FragmentTryFirstPayLaterBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrierTitle, @NonNull TextView ctaLearnMore, @NonNull View div1,
      @NonNull View div2, @NonNull TextView tvHowWorks1, @NonNull TextView tvHowWorks2,
      @NonNull TextView tvHowWorks3, @NonNull TextView tvReminder,
      @NonNull TextView tvSubtitleHowWorks1, @NonNull TextView tvSubtitleHowWorks2,
      @NonNull TextView tvSubtitleHowWorks3, @NonNull TextView tvTitleTryFirstPayLater,
      @NonNull View viewBottomSlide) {
    this.rootView = rootView;
    this.barrierTitle = barrierTitle;
    this.ctaLearnMore = ctaLearnMore;
    this.div1 = div1;
    this.div2 = div2;
    this.tvHowWorks1 = tvHowWorks1;
    this.tvHowWorks2 = tvHowWorks2;
    this.tvHowWorks3 = tvHowWorks3;
    this.tvReminder = tvReminder;
    this.tvSubtitleHowWorks1 = tvSubtitleHowWorks1;
    this.tvSubtitleHowWorks2 = tvSubtitleHowWorks2;
    this.tvSubtitleHowWorks3 = tvSubtitleHowWorks3;
    this.tvTitleTryFirstPayLater = tvTitleTryFirstPayLater;
    this.viewBottomSlide = viewBottomSlide;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTryFirstPayLaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTryFirstPayLaterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_try_first_pay_later_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTryFirstPayLaterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and id keeps the failed ID.
    // If both div_2 and tv_reminder are absent, only div_2 is reported, since it is looked up
    // first.
    missingId: {
      id = R.ViewIds.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.ViewIds.cta_learn_more;
      TextView ctaLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ctaLearnMore == null) {
        break missingId;
      }

      id = R.ViewIds.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.ViewIds.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_how_works_1;
      TextView tvHowWorks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWorks1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_how_works_2;
      TextView tvHowWorks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWorks2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_how_works_3;
      TextView tvHowWorks3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWorks3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_reminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle_how_works_1;
      TextView tvSubtitleHowWorks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHowWorks1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle_how_works_2;
      TextView tvSubtitleHowWorks2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHowWorks2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle_how_works_3;
      TextView tvSubtitleHowWorks3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleHowWorks3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_try_first_pay_later;
      TextView tvTitleTryFirstPayLater = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTryFirstPayLater == null) {
        break missingId;
      }

      // Last lookup; only a run that passes this check reaches the return below.
      id = R.ViewIds.view_bottom_slide;
      View viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentTryFirstPayLaterBottomSheetBinding((NestedScrollView) rootView,
          barrierTitle, ctaLearnMore, div1, div2, tvHowWorks1, tvHowWorks2, tvHowWorks3, tvReminder,
          tvSubtitleHowWorks1, tvSubtitleHowWorks2, tvSubtitleHowWorks3, tvTitleTryFirstPayLater,
          viewBottomSlide);
    }
    // getResourceName gives the failed ID's package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
