/*
 * Gives typed access to the views of the fragment_pickup_options layout, whose root is a
 * CoordinatorLayout. The layout includes the same option-card layout twice, and each copy gets its
 * own ItemOptionCardBinding. The inflate methods inflate the layout and pass its root to bind.
 * bind resolves each ID in order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it builds the binding.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPickupOptionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnContinue;

  /**
   * Guidelines are constraint helpers rather than visible content. Both are still required, so
   * bind fails if either is removed from the layout.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutLoadingContainer;

  /**
   * This field and layoutPickupOption2 wrap two separate instances of the same included card
   * layout. Each is bound from a different include ID, so their inner views are distinct objects.
   */
  @NonNull
  public final ItemOptionCardBinding layoutPickupOption1;

  @NonNull
  public final ItemOptionCardBinding layoutPickupOption2;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView textPickupOrderReminder;

  @NonNull
  public final Toolbar toolbarPickupOptions;

  /**
   * The two ItemOptionCardBinding arguments have the same type, as do the two Guidelines and the
   * two ConstraintLayouts. Swapping either pair would compile but silently exchange the fields.
   */
  public FragmentPickupOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnContinue, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutLoadingContainer,
      @NonNull ItemOptionCardBinding layoutPickupOption1,
      @NonNull ItemOptionCardBinding layoutPickupOption2, @NonNull LottieAnimationView loadingView,
      @NonNull TextView textPickupOrderReminder, @NonNull Toolbar toolbarPickupOptions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.layoutContent = layoutContent;
    this.layoutLoadingContainer = layoutLoadingContainer;
    this.layoutPickupOption1 = layoutPickupOption1;
    this.layoutPickupOption2 = layoutPickupOption2;
    this.loadingView = loadingView;
    this.textPickupOrderReminder = textPickupOrderReminder;
    this.toolbarPickupOptions = toolbarPickupOptions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved from its XML attributes at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own top view. It is then
    // added manually when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pickup_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path below with id still set to the failing ID. The
    // return inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_loading_container;
      ConstraintLayout layoutLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingContainer == null) {
        break missingId;
      }

      id = R.id.layout_pickup_option_1;
      View layoutPickupOption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupOption1 == null) {
        break missingId;
      }
      // Card 1 is bound before card 2 is looked up. If layout_pickup_option_2 is missing, the
      // error still names only that ID.
      ItemOptionCardBinding binding_layoutPickupOption1 = ItemOptionCardBinding.bind(layoutPickupOption1);

      id = R.id.layout_pickup_option_2;
      View layoutPickupOption2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupOption2 == null) {
        break missingId;
      }
      // Binding the same class a second time, from a different root, gives an independent set of
      // view references for the second card.
      ItemOptionCardBinding binding_layoutPickupOption2 = ItemOptionCardBinding.bind(layoutPickupOption2);

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text_pickup_order_reminder;
      TextView textPickupOrderReminder = ViewBindings.findChildViewById(rootView, id);
      if (textPickupOrderReminder == null) {
        break missingId;
      }

      id = R.id.toolbar_pickup_options;
      Toolbar toolbarPickupOptions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPickupOptions == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A layout whose top element is another type would
      // throw ClassCastException here.
      return new FragmentPickupOptionsBinding((CoordinatorLayout) rootView, btnContinue,
          guidelineEndMargin, guidelineStartMargin, layoutContent, layoutLoadingContainer,
          binding_layoutPickupOption1, binding_layoutPickupOption2, loadingView,
          textPickupOrderReminder, toolbarPickupOptions);
    }
    // Converts the failing numeric ID to its resource name, so the exception reads "Missing
    // required view with ID: " followed by something like package:id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
