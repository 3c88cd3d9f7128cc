/*
 * Binds the product details attributes layout, a ConstraintLayout with two guidelines and two text
 * views for details info and style number, to typed fields. The inflate overloads produce a view
 * tree and pass it to bind. bind finds the four children by id in a fixed order. It constructs the
 * holder only when all four are found and throws otherwise.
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

public final class FragmentProductDetailsAttributesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvDetailsInfo;

  @NonNull
  public final TextView tvDetailsStyleNumber;

  public FragmentProductDetailsAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull TextView tvDetailsInfo, @NonNull TextView tvDetailsStyleNumber) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.tvDetailsInfo = tvDetailsInfo;
    this.tvDetailsStyleNumber = tvDetailsStyleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds to the parent only on request. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_details_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsAttributesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The guidelines are checked like any other child, so a layout that drops either one fails
      // binding even though guidelines only position other views.
      id = R.ViewIds.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.ViewIds.tv_details_info;
      TextView tvDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_details_style_number;
      TextView tvDetailsStyleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsStyleNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentProductDetailsAttributesBinding((ConstraintLayout) rootView, guidelineStart,
          guidelineTop, tvDetailsInfo, tvDetailsStyleNumber);
    }
    // Reached only after a break, with id still set to the first absent view. For example, if
    // guideline_start exists but guideline_top does not, guideline_top is named and the text views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
