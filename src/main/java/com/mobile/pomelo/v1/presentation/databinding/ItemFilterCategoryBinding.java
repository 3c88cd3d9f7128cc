/*
 * Binds the item_filter_category layout, a ConstraintLayout root with a CheckBox and a name
 * TextView, found by id in bind after either inflate overload.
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

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox categoryCheckbox;

  @NonNull
  public final TextView categoryName;

  public ItemFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox categoryCheckbox, @NonNull TextView categoryName) {
    this.rootView = rootView;
    this.categoryCheckbox = categoryCheckbox;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params, and adding to it is done manually below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // category_checkbox is checked before category_name; if the checkbox is missing, the name is
    // never searched and the message names category_checkbox.
    missingId: {
      id = R.id.category_checkbox;
      CheckBox categoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckbox == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // Both children were found, but the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemFilterCategoryBinding((ConstraintLayout) rootView, categoryCheckbox,
          categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
