/*
 * Binds the item_payment_info layout's two text views, icon and two Guidelines under a
 * ConstraintLayout root. inflate builds the view and passes it to bind. bind fetches the five
 * children by ID in field order and builds the binding only when every one is present; otherwise
 * it throws a NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Guidelines only position other views, but both are required, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views without any checks; the NonNull annotations leave it to the caller to pass
   * real views.
   */
  public ItemPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull Guideline guidelineEndMargin, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.guideline = guideline;
    this.guidelineEndMargin = guidelineEndMargin;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; when it is false, parent only shapes the
   * layout params.
   */
  @NonNull
  public static ItemPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentInfoBinding bind(@NonNull View rootView) {
    // After a break, id names the failing lookup. If description is missing, the message names
    // description's ID and no later lookup runs.
    int id;
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPaymentInfoBinding((ConstraintLayout) rootView, description, guideline,
          guidelineEndMargin, icon, title);
    }
    // getResourceName gives the readable package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
