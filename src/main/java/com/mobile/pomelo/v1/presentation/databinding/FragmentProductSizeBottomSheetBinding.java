/*
 * Holds typed references to the product size bottom sheet layout: a header text, a Lottie loading
 * animation, a RecyclerView, a FrameLayout and an underline view under a ConstraintLayout root.
 * Inflation goes through inflate into bind. bind resolves the five children in field order and
 * throws a NullPointerException naming the first absent id, so no partly filled holder is ever
 * returned.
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

public final class FragmentProductSizeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout viewBottomSlide;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * binding.
   */
  @NonNull
  public final View viewUnderline;

  public FragmentProductSizeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header, @NonNull LottieAnimationView loadingView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout viewBottomSlide,
      @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.header = header;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.viewBottomSlide = viewBottomSlide;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSizeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only when asked. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_product_size_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSizeBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.ViewIds.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The field is typed as a LottieAnimationView, so the element with id loading_view must be
      // that class or a subclass for callers to use it as one.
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

      id = R.ViewIds.view_bottom_slide;
      FrameLayout viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline;
      // Any element carrying view_underline matches this lookup; binding fails only when the id is
      // absent.
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // lookups have already passed.
      return new FragmentProductSizeBottomSheetBinding((ConstraintLayout) rootView, header,
          loadingView, recyclerView, viewBottomSlide, viewUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
