/*
 * Binds the include_return_submitted_pomelo_pickup_nudging layout: an image view and two text
 * views found by id under a ConstraintLayout root. The root is exposed twice, as rootView and as
 * layoutMessageContainer, and bind sets both to the same object. inflate creates the tree and
 * passes it to bind. bind throws an exception naming the first missing id instead of returning a
 * partial binding.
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

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeReturnSubmittedPomeloPickupNudgingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePinLogo;

  @NonNull
  public final ConstraintLayout layoutMessageContainer;

  @NonNull
  public final TextView textAdditionalActionMessage;

  @NonNull
  public final TextView textInStoreNudgingAction;

  /**
   * Parameters are not in field order: the three children come first, then rootView and
   * layoutMessageContainer, so a hand-written call must follow this signature rather than the
   * field list.
   */
  public IncludeReturnSubmittedPomeloPickupNudgingBinding(@NonNull ImageView imagePinLogo,
      @NonNull TextView textAdditionalActionMessage, @NonNull TextView textInStoreNudgingAction,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutMessageContainer) {
    this.rootView = rootView;
    this.imagePinLogo = imagePinLogo;
    this.layoutMessageContainer = layoutMessageContainer;
    this.textAdditionalActionMessage = textAdditionalActionMessage;
    this.textInStoreNudgingAction = textInStoreNudgingAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReturnSubmittedPomeloPickupNudgingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReturnSubmittedPomeloPickupNudgingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.include_return_submitted_pomelo_pickup_nudging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReturnSubmittedPomeloPickupNudgingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens only after this lookup, so a non-ConstraintLayout root that lacks
      // image_pin_logo yields the missing-view exception rather than a ClassCastException.
      id = R.ViewIds.image_pin_logo;
      ImageView imagePinLogo = ViewBindings.findChildViewById(rootView, id);
      if (imagePinLogo == null) {
        break missingId;
      }

      // The root layout doubles as the message container.
      ConstraintLayout layoutMessageContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.text_additional_action_message;
      TextView textAdditionalActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalActionMessage == null) {
        break missingId;
      }

      id = R.ViewIds.text_in_store_nudging_action;
      TextView textInStoreNudgingAction = ViewBindings.findChildViewById(rootView, id);
      if (textInStoreNudgingAction == null) {
        break missingId;
      }

      // Argument positions follow the constructor's reordered signature, with the cast root
      // filling the last two slots.
      return new IncludeReturnSubmittedPomeloPickupNudgingBinding(imagePinLogo,
          textAdditionalActionMessage, textInStoreNudgingAction, layoutMessageContainer,
          layoutMessageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
