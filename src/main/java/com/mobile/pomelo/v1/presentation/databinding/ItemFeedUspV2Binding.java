/*
 * Binds the item_feed_usp_v2 layout, a ConstraintLayout root with one ViewFlipper, and unlike
 * ItemFeedUspBinding has no separate container field.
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

public final class ItemFeedUspV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  public ItemFeedUspV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedUspV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedUspV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for the check below; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_usp_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedUspV2Binding bind(@NonNull View rootView) {
    // A single lookup replaces the labeled block; a null flipper throws with the readable resource
    // name of flipper.
    int id = R.id.flipper;
    ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
    if (flipper == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemFeedUspV2Binding((ConstraintLayout) rootView, flipper);
  }
}
