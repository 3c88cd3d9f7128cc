/*
 * Binds one country row layout with an image, a radio button and a country title. inflate builds
 * the view tree and passes it to bind. bind finds the three children by id and stores them as
 * final fields of a new instance. A missing child makes bind throw rather than return a partial
 * binding. getRoot hands back the ConstraintLayout root for the caller to display or reuse.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.auth.R;

public final class CountriesItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as AppCompatRadioButton, so the layout's rb element must be that class or a subclass.
   */
  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final TextView tvCountryTitle;

  public CountriesItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull AppCompatRadioButton rb, @NonNull TextView tvCountryTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.rb = rb;
    this.tvCountryTitle = tvCountryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the row's own root; the optional add to parent
    // follows by hand.
    View root = inflater.inflate(R.layout.countries_item_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv, rb, tv_country_title; the first null leaves its id in id and
    // jumps past the return to the throw.
    missingId: {
      id = R.Id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.Id.rb;
      AppCompatRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.Id.tv_country_title;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a ConstraintLayout.
      return new CountriesItemRowBinding((ConstraintLayout) rootView, iv, rb, tvCountryTitle);
    }
    // Converts the failing id to its resource name so the exception text says which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
