/*
 * Binds the loading_list_item_view layout, a ConstraintLayout root holding a Lottie animation
 * view. inflate creates the view and optionally attaches it, and bind requires the animation view
 * to be present before wrapping both.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.base.mvp.R;

public final class LoadingListItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  public LoadingListItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so the parent only supplies layout
    // params. A null parent is fine unless attachToParent is true, in which case addView below
    // needs it.
    View root = inflater.inflate(R.layout.loading_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingListItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If loading_view is not found, the break skips the constructor, and the code after the block
    // reports that ID by name in a NullPointerException.
    missingId: {
      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadingListItemViewBinding((ConstraintLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
