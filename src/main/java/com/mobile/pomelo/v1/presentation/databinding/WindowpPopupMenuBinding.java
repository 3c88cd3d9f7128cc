/*
 * Binds the popup menu layout, a ConstraintLayout holding a guideline and edit-profile and logout
 * labels, into a holder with one final field per view. inflate reads the layout and defers to
 * bind, which looks up the three children in order and either returns the holder or throws naming
 * the first absent ID.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class WindowpPopupMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtEditProfile;

  @NonNull
  public final TextView txtLogout;

  public WindowpPopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView txtEditProfile, @NonNull TextView txtLogout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtEditProfile = txtEditProfile;
    this.txtLogout = txtLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowpPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowpPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only when asked, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.windowp_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowpPopupMenuBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Because id is set before each lookup, the break leaves it on the failing view; if
    // txt_edit_profile is absent, txt_logout is never searched and the message names
    // txt_edit_profile.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txt_edit_profile;
      TextView txtEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtEditProfile == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      return new WindowpPopupMenuBinding((ConstraintLayout) rootView, guideline, txtEditProfile,
          txtLogout);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
