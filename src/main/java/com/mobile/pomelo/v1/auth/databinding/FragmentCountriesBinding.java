/*
 * Binds the countries screen layout, whose root is a FrameLayout holding a back image, a
 * RecyclerView, two text views and a title divider. inflate builds the tree from
 * fragment_countries and passes it to bind. bind finds the five children by id and stores them in
 * a new instance. A missing child makes bind throw instead of returning. getRoot returns the
 * FrameLayout for the caller to use as the screen's view.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.auth.R;

public final class FragmentCountriesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textSelectCountry;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTitleDivider;

  public FragmentCountriesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView textSelectCountry,
      @NonNull TextView title, @NonNull View viewTitleDivider) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.textSelectCountry = textSelectCountry;
    this.title = title;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the FrameLayout root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_countries, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_back, recyclerView, text_select_country, title, view_title_divider; the first
    // null breaks out with its id still in id.
    missingId: {
      id = R.Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.Id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.Id.text_select_country;
      TextView textSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCountry == null) {
        break missingId;
      }

      id = R.Id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.Id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      // Unlike the other screens this root is cast to FrameLayout, so the layout's root must be a
      // FrameLayout or ClassCastException is thrown.
      return new FragmentCountriesBinding((FrameLayout) rootView, ivBack, recyclerView,
          textSelectCountry, title, viewTitleDivider);
    }
    // Names the single missing id in the exception; absent views after it in lookup order are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
