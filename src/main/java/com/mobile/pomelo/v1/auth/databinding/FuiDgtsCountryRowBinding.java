/*
 * Binds the country-row layout and keeps typed references to its flag image and its country code
 * and name text views. Both inflate overloads inflate the layout detached and pass the root to
 * bind, which looks up each required child by ID. The root is also used as the container, so
 * rootView and layoutCountryContainer hold the same ConstraintLayout.
 */
package com.mobile.pomelo.v1.auth.databinding;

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

import com.mobile.pomelo.v1.auth.R;

public final class FuiDgtsCountryRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ConstraintLayout layoutCountryContainer;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textCountryName;

  /**
   * The parameters come in a different order from the fields: flag, code, name, then root and
   * container. bind passes the cast root for both of the last two.
   */
  public FuiDgtsCountryRowBinding(@NonNull ImageView flag, @NonNull TextView textCountryCode,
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
  public static FuiDgtsCountryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuiDgtsCountryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply layout params, because attachToRoot is false. The
    // view is added to the parent below only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fui_dgts_country_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuiDgtsCountryRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID it just
    // tried. For example, if the code text view is absent, id equals R.id.text_country_code and
    // the exception names that resource.
    missingId: {
      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout layoutCountryContainer = (ConstraintLayout) rootView;

      id = R.id.text_country_code;
      TextView textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.text_country_name;
      TextView textCountryName = ViewBindings.findChildViewById(rootView, id);
      if (textCountryName == null) {
        break missingId;
      }

      return new FuiDgtsCountryRowBinding(flag, textCountryCode, textCountryName,
          (ConstraintLayout) rootView, layoutCountryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
