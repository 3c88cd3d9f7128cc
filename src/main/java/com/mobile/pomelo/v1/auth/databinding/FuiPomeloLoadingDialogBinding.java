/*
 * Binds the loading dialog layout, whose ConstraintLayout root holds a Lottie animation view.
 * inflate always inflates the layout detached and then calls bind. bind resolves the animation
 * view by ID and keeps the root both as rootView and as clLoadingContainer, so those two fields
 * always refer to one view.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.auth.R;

public final class FuiPomeloLoadingDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoadingContainer;

  @NonNull
  public final LottieAnimationView loadingView;

  public FuiPomeloLoadingDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FuiPomeloLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiPomeloLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params. The root joins the parent
    // through addView only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fui_pomelo_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiPomeloLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The root must be a ConstraintLayout, or the first cast throws ClassCastException. If
    // loading_view is not found, the break exits with id equal to R.id.loading_view, and the
    // thrown message names that resource.
    missingId: {
      ConstraintLayout clLoadingContainer = (ConstraintLayout) rootView;

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FuiPomeloLoadingDialogBinding((ConstraintLayout) rootView, clLoadingContainer,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
