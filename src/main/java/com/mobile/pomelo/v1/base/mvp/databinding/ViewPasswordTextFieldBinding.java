/*
 * Binds a layout holding a TextField and a password-toggle TextView to typed fields. inflate
 * builds the view tree without letting the inflater attach it, adds it to the parent itself if
 * asked, and hands the root to bind. bind looks up each child by id and stops at the first one
 * that is absent, throwing with that id's resource name. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.base.mvp.R;

public final class ViewPasswordTextFieldBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextField texfield;

  @NonNull
  public final TextView tvPasswordToggle;

  public ViewPasswordTextFieldBinding(ConstraintLayout rootView,
      TextField texfield, TextView tvPasswordToggle) {
    this.rootView = rootView;
    this.texfield = texfield;
    this.tvPasswordToggle = tvPasswordToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater take layout params from the parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.view_password_text_field, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordTextFieldBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // Lookups run in field order, so when the block is left early id holds the first missing id;
    // with texfield present but the toggle absent, it holds R.id.tv_password_toggle.
    missingId: {
      id = R.id.texfield;
      TextField texfield = ViewBindings.findChildViewById(rootView, id);
      if (texfield == null) {
        break missingId;
      }

      id = R.id.tv_password_toggle;
      TextView tvPasswordToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordToggle == null) {
        break missingId;
      }

      return new ViewPasswordTextFieldBinding((ConstraintLayout) rootView, texfield,
          tvPasswordToggle);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
