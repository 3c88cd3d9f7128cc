/*
 * Binds the item_feed_usp layout around its single ViewFlipper, exposing the root twice, once as
 * rootView and once as flipperContainer.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFeedUspBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ConstraintLayout flipperContainer;

  public ItemFeedUspBinding(@NonNull ConstraintLayout rootView, @NonNull ViewFlipper flipper,
      @NonNull ConstraintLayout flipperContainer) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.flipperContainer = flipperContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedUspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the explicit addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedUspBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block: a missing flipper throws at once with its
    // resource name.
    int id = R.id.flipper;
    ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
    if (flipper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // flipperContainer is the root view itself, not a looked-up child, so it and rootView are the
    // same object and any change through one shows through the other.
    ConstraintLayout flipperContainer = (ConstraintLayout) rootView;

    return new ItemFeedUspBinding((ConstraintLayout) rootView, flipper, flipperContainer);
  }
}
