/*
 * Binds the country-code picker dialog layout: the inflate overloads inflate
 * fragment_country_code_picker_dialog and hand the root to bind. bind finds the single
 * RecyclerView list_country_codes and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;
import com.mobile.pomelo.v1.presentation.R.ViewIds;

public final class FragmentCountryCodePickerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCountryCodes;

  public FragmentCountryCodePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCountryCodes) {
    this.rootView = rootView;
    this.listCountryCodes = listCountryCodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_country_code_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryCodePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so whenever the throw below runs, id is list_country_codes.
    missingId: {
      id = ViewIds.list_country_codes;
      RecyclerView listCountryCodes = ViewBindings.findChildViewById(rootView, id);
      if (listCountryCodes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails with ClassCastException,
      // not with the missing-id error.
      return new FragmentCountryCodePickerDialogBinding((ConstraintLayout) rootView,
          listCountryCodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
