/*
 * Binds the country section layout, which has the same three children as the country row: an
 * image, a radio button and a title. inflate creates the tree from countries_item_section and
 * passes it to bind. bind looks up each child by id and builds an instance whose final fields hold
 * them. If any child is absent, bind throws instead of returning. getRoot exposes the
 * ConstraintLayout root.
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

public final class CountriesItemSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatRadioButton rb;

  /**
   * Filled from tv_country_title; the section layout must declare that id even though it shares
   * the name with the row layout.
   */
  @NonNull
  public final TextView tvCountryTitle;

  public CountriesItemSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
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
  public static CountriesItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; passing false keeps the returned view the
    // section's root.
    View root = inflater.inflate(R.layout.countries_item_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesItemSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, iv and rb are found but tv_country_title is not, id ends as tv_country_title's id
    // and control drops to the exception below.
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

      // Runs only after all three lookups succeeded; throws ClassCastException if the section root
      // is not a ConstraintLayout.
      return new CountriesItemSectionBinding((ConstraintLayout) rootView, iv, rb, tvCountryTitle);
    }
    // The resource name of the one missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
