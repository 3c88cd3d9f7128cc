/*
 * Binds the view_brand layout: a ConstraintLayout root holding a TabLayout indicator, an
 * introduction TextView, an expanding-state TextView and a ViewPager2. inflate builds the views
 * and passes the root to bind, which resolves the four children in order and fails on the first
 * one absent. The pager and tab indicator are only exposed here; any link between them is made by
 * the code that uses this binding. The fields are final, so each binding stays tied to one
 * inflated view tree.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ViewBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final TextView tvBrandIntroduction;

  @NonNull
  public final TextView tvExpandingState;

  @NonNull
  public final ViewPager2 vpBrand;

  /**
   * Arguments follow the field order, root first; the two TextViews share a type, so swapping them
   * would compile but bind the wrong views.
   */
  public ViewBrandBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlIndicator,
      @NonNull TextView tvBrandIntroduction, @NonNull TextView tvExpandingState,
      @NonNull ViewPager2 vpBrand) {
    this.rootView = rootView;
    this.tlIndicator = tlIndicator;
    this.tvBrandIntroduction = tvBrandIntroduction;
    this.tvExpandingState = tvExpandingState;
    this.vpBrand = vpBrand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation and receives the view
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // This layout uses camelCase IDs, so a failure reports a resource name ending in
    // id/tlIndicator, id/tvBrandIntroduction, id/tvExpandingState or id/vpBrand, checked in that
    // order.
    missingId: {
      id = R.id.tlIndicator;
      TabLayout tlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlIndicator == null) {
        break missingId;
      }

      id = R.id.tvBrandIntroduction;
      TextView tvBrandIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandIntroduction == null) {
        break missingId;
      }

      id = R.id.tvExpandingState;
      TextView tvExpandingState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandingState == null) {
        break missingId;
      }

      // ViewPager2 is looked up last, so it is reported only when the three views before it were
      // all found.
      id = R.id.vpBrand;
      ViewPager2 vpBrand = ViewBindings.findChildViewById(rootView, id);
      if (vpBrand == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new ViewBrandBinding((ConstraintLayout) rootView, tlIndicator, tvBrandIntroduction,
          tvExpandingState, vpBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
