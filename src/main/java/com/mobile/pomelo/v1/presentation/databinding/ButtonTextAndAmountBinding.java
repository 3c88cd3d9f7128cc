/*
 * Binds the two text views of the button_text_and_amount layout to typed fields, so callers do not
 * repeat lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds each child by id in a fixed order and, if every one is found, wraps the root and children
 * in a new instance. A missing child instead ends in a NullPointerException naming its resource.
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

public final class ButtonTextAndAmountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAmount;

  @NonNull
  public final TextView buttonText;

  public ButtonTextAndAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAmount, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.buttonAmount = buttonAmount;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTextAndAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextAndAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root. Attaching is done by hand below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_text_and_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextAndAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.button_amount;
      TextView buttonAmount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmount == null) {
        break missingId;
      }

      id = R.ViewIds.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new ButtonTextAndAmountBinding((ConstraintLayout) rootView, buttonAmount, buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
