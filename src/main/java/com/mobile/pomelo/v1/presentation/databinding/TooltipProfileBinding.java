/*
 * Binds the tooltip_profile layout, exposing its ConstraintLayout root and two TextViews, one for
 * an action and one for a message. inflate creates the views and hands the root to bind, which
 * finds both TextViews beneath it and builds the holder, or throws naming the first one it cannot
 * find. Callers that already have an inflated root can call bind directly and then reach each view
 * through the final fields.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class TooltipProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textTooltipAction;

  @NonNull
  public final TextView textTooltipMessage;

  /**
   * Root first, then the action and message TextViews; the two children share a type, so swapping
   * them would compile but bind the wrong views.
   */
  public TooltipProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTooltipAction, @NonNull TextView textTooltipMessage) {
    this.rootView = rootView;
    this.textTooltipAction = textTooltipAction;
    this.textTooltipMessage = textTooltipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout parameters
    // while the returned view is still the layout root passed to bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the current lookup, so when text_tooltip_action is missing the message check is
    // never reached and only text_tooltip_action is reported.
    missingId: {
      id = R.id.text_tooltip_action;
      TextView textTooltipAction = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipAction == null) {
        break missingId;
      }

      id = R.id.text_tooltip_message;
      TextView textTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (textTooltipMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new TooltipProfileBinding((ConstraintLayout) rootView, textTooltipAction,
          textTooltipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
