/*
 * Binds the single variant of the credit condition row from R.layout.item_credit_condition_single,
 * using the same description and icon IDs and the same inflate-then-bind path as
 * ItemCreditConditionBinding. bind stores the two children with the root ConstraintLayout, or
 * throws NullPointerException naming the first ID not found.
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

public final class ItemCreditConditionSingleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Parameters run icon, description, rootView, and bind passes them in that order.
   */
  public ItemCreditConditionSingleBinding(@NonNull ImageView icon, @NonNull TextView description,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditConditionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditConditionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from ItemCreditConditionBinding's inflate; attach false
    // returns the inflated root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_credit_condition_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditConditionSingleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description then icon; the first null breaks to the throw with id still set to
    // that view's ID.
    missingId: {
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

      return new ItemCreditConditionSingleBinding(icon, description, (ConstraintLayout) rootView);
    }
    // Resolves the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
