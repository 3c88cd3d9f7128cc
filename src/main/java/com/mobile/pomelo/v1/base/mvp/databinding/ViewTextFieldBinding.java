/*
 * Binds a text-field layout made of a Material TextInputLayout and TextInputEditText, an ImageView
 * and a warning TextView. The inflate overloads produce a detached tree, optionally add it to a
 * parent, and call bind. bind casts the root to ConstraintLayout and then resolves four children
 * by id, failing with the name of the first absent one. The cast root is used for both rootView
 * and constraintLayout, so the two fields refer to one object.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mobile.pomelo.v1.base.mvp.R;

public final class ViewTextFieldBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled in bind from the cast root rather than from an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView picker;

  @NonNull
  public final TextView warning;

  public ViewTextFieldBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, TextInputEditText editText,
      TextInputLayout inputLayout, ImageView picker, TextView warning) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.picker = picker;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.view_text_field, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextFieldBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The order is edit_text, input_layout, picker, warning. If the picker is absent, id equals
      // R.id.picker when the block is left.
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.picker;
      ImageView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // root and the cast rootView are one object, so getRoot() and constraintLayout return the
      // same view.
      return new ViewTextFieldBinding((ConstraintLayout) rootView, root, editText, inputLayout,
          picker, warning);
    }
    // Only reached through a break; the name reported is that of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
