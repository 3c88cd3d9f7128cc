/*
 * Binds a country code row from R.layout.item_country_code: inflate builds and optionally attaches
 * the tree, and bind looks up a flag image and two text views and keeps them with the root. The
 * root ConstraintLayout doubles as layoutCountryContainer. A missing child makes bind throw
 * NullPointerException naming the first absent ID.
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

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutCountryContainer;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryName;

  /**
   * Parameter order differs from field order: flag and the two text views come first, then
   * rootView, then the container. The two TextView and two ConstraintLayout parameters can be
   * swapped without a compile error, so callers must follow this order.
   */
  public ItemCountryCodeBinding(@NonNull ImageView flag, @NonNull TextView textCountryCode,
      @NonNull TextView textCountryName, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCountryContainer) {
    this.rootView = rootView;
    this.flag = flag;
    this.layoutCountryContainer = layoutCountryContainer;
    this.textCountryCode = textCountryCode;
    this.textCountryName = textCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the return value; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flag is checked before the root is cast, so a missing flag is reported even when the root
      // has the wrong type.
      id = R.ViewIds.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutCountryContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.text_country_code;
      TextView textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.ViewIds.text_country_name;
      TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textCountryName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed twice: once cast for
      // rootView and once as the container.
      return new ItemCountryCodeBinding(flag, textCountryCode, textCountryName,
          (ConstraintLayout) rootView, layoutCountryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
