/*
 * Binds the loading overlay layout: a ConstraintLayout root plus a LottieAnimationView found by id
 * inside it. The inflate overloads inflate the layout and pass it to bind, which throws naming the
 * id when the animation view is absent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.presentation.R;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final LottieAnimationView loadingView;

  public IncludeLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoadingContainer, @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.clLoadingContainer = clLoadingContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no lookup and so cannot cause the failure path; the only break comes
      // from the loading_view lookup, after id has been set for the error message.
      ConstraintLayout clLoadingContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.loading_view;
      // The lookup result is assigned as LottieAnimationView, so a view with this id of another
      // type fails here with ClassCastException instead of reaching the null check.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new IncludeLoadingBinding((ConstraintLayout) rootView, clLoadingContainer,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
