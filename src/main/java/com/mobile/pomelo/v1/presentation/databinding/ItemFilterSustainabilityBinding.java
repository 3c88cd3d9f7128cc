/*
 * Binds the item_filter_sustainability layout, a ConstraintLayout root with a CheckBox, a
 * description text and a title text, created through bind from either inflate overload and
 * rejected when a child is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFilterSustainabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox sustainabilityCheckbox;

  @NonNull
  public final TextView sustainabilityDescription;

  @NonNull
  public final TextView sustainabilityTitle;

  public ItemFilterSustainabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox sustainabilityCheckbox, @NonNull TextView sustainabilityDescription,
      @NonNull TextView sustainabilityTitle) {
    this.rootView = rootView;
    this.sustainabilityCheckbox = sustainabilityCheckbox;
    this.sustainabilityDescription = sustainabilityDescription;
    this.sustainabilityTitle = sustainabilityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSustainabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, so the root comes back unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSustainabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent just to build the root's layout params; the root is added by hand
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_sustainability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSustainabilityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is checkbox, description, title; with description and title both absent, the break
    // follows the description lookup and only sustainability_description is reported.
    missingId: {
      id = R.id.sustainability_checkbox;
      CheckBox sustainabilityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sustainabilityCheckbox == null) {
        break missingId;
      }

      id = R.id.sustainability_description;
      TextView sustainabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (sustainabilityDescription == null) {
        break missingId;
      }

      id = R.id.sustainability_title;
      TextView sustainabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (sustainabilityTitle == null) {
        break missingId;
      }

      // The constructor takes the children in field order after the root; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemFilterSustainabilityBinding((ConstraintLayout) rootView, sustainabilityCheckbox,
          sustainabilityDescription, sustainabilityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
