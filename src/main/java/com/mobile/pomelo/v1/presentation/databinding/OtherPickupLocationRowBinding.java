/*
 * Binds the other_pickup_location_row layout: a root ConstraintLayout with a radio button and two
 * text views. inflate creates the tree and always routes it through bind. bind resolves the radio
 * button, then tv_city, then tv_title, and throws on the first id it cannot find. A returned
 * instance therefore has all three children set.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class OtherPickupLocationRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  public OtherPickupLocationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rb, @NonNull TextView tvCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPickupLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPickupLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the row's own root. If asked, it is
    // attached afterwards by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.other_pickup_location_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPickupLocationRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.ViewIds.rb;
      // The lookup result is cast to AppCompatRadioButton on assignment. A view with this id of
      // another type throws ClassCastException here, not the missing-view error.
      AppCompatRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.ViewIds.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Example: with rb and tv_city present but tv_title absent, the block breaks with id set to
      // tv_title.
      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up; it must already be a ConstraintLayout or this cast
      // throws.
      return new OtherPickupLocationRowBinding((ConstraintLayout) rootView, rb, tvCity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
