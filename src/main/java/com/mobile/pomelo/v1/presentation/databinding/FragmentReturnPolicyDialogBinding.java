/*
 * Connects the return-policy dialog layout to typed view references. inflate builds the tree and
 * passes its root to bind, which looks up seven child views, including a Lottie animation view.
 * bind returns them in one object or throws naming the first missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentReturnPolicyDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ctaLearnMore;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDraggableIcon;

  /**
   * Stores the views without checks; bind calls it only once all seven were found.
   */
  public FragmentReturnPolicyDialogBinding(ConstraintLayout rootView, TextView ctaLearnMore,
      TextView description, ImageView icon, LottieAnimationView loadingView, TextView tvCaption,
      TextView tvTitle, View viewDraggableIcon) {
    this.rootView = rootView;
    this.ctaLearnMore = ctaLearnMore;
    this.description = description;
    this.icon = icon;
    this.loadingView = loadingView;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
    this.viewDraggableIcon = viewDraggableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root instead of the parent, which
    // bind needs; addView below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_return_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and kept when a null breaks out, so the error names the first
    // missing view; e.g. with icon absent, loading_view and the rest are never searched.
    missingId: {
      id = R.ViewIds.cta_learn_more;
      TextView ctaLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (ctaLearnMore == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.loading_view;
      // Required like the others: a layout without a view at this id fails bind, and a view of
      // another type fails at this assignment.
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_draggable_icon;
      View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggableIcon == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded.
      return new FragmentReturnPolicyDialogBinding((ConstraintLayout) rootView, ctaLearnMore,
          description, icon, loadingView, tvCaption, tvTitle, viewDraggableIcon);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
