/*
 * Binds fragment_store_details, whose root is a FrameLayout. It holds fourteen child views plus
 * one included layout, which is exposed as its own binding. inflate inflates the layout and passes
 * the root to bind. bind looks up children by id in alphabetical field order and wraps the
 * layout_loading_container view in IncludeLoadingBinding before it continues. It stops at the
 * first absent id with an exception naming it. The constructor only stores what bind resolved.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentStoreDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Any TextView subclass at btn_continue fits this field. A view of another type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * The guidelines are found and stored like any other child. A missing guideline aborts bind just
   * as a missing text view does.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  /**
   * Holds the nested binding for the included layout, not the view that bind found at
   * layout_loading_container.
   */
  @NonNull
  public final IncludeLoadingBinding layoutLoadingContainer;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocationDescription;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvNearestBts;

  @NonNull
  public final TextView tvOpeningHours;

  @NonNull
  public final TextView tvOpeningHoursDescription;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Stores references only, with no checks. Arguments are positional and follow the alphabetical
   * order used by bind. The sixth argument is the nested binding, not a view.
   */
  public FragmentStoreDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnContinue, @NonNull ConstraintLayout cl,
      @NonNull Guideline guidelineEndMargin, @NonNull Guideline guidelineStartMargin,
      @NonNull IncludeLoadingBinding layoutLoadingContainer, @NonNull ImageView storeImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvLocationDescription, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvNearestBts, @NonNull TextView tvOpeningHours,
      @NonNull TextView tvOpeningHoursDescription, @NonNull TextView tvRemark,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cl = cl;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.layoutLoadingContainer = layoutLoadingContainer;
    this.storeImage = storeImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvLocationDescription = tvLocationDescription;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNearestBts = tvNearestBts;
    this.tvOpeningHours = tvOpeningHours;
    this.tvOpeningHoursDescription = tvOpeningHoursDescription;
    this.tvRemark = tvRemark;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned for bind. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_store_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing. For
    // example, with tv_remark absent, the earlier lookups succeed, id becomes tv_remark, and the
    // check for that lookup breaks out. tv_store_name is never looked up.
    missingId: {
      id = R.ViewIds.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.ViewIds.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      // The included layout's root is found like any other child. A null here breaks out with id
      // naming layout_loading_container.
      id = R.ViewIds.layout_loading_container;
      View layoutLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingContainer == null) {
        break missingId;
      }
      // The found view is handed to IncludeLoadingBinding.bind before the remaining lookups run.
      // Only a null from the lookup above goes through the missingId path in this method. Anything
      // thrown by that bind call propagates directly.
      IncludeLoadingBinding binding_layoutLoadingContainer = IncludeLoadingBinding.bind(layoutLoadingContainer);

      id = R.ViewIds.store_image;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location_description;
      TextView tvLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_nearest_bts;
      TextView tvNearestBts = ViewBindings.findChildViewById(rootView, id);
      if (tvNearestBts == null) {
        break missingId;
      }

      id = R.ViewIds.tv_opening_hours;
      TextView tvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHours == null) {
        break missingId;
      }

      id = R.ViewIds.tv_opening_hours_description;
      TextView tvOpeningHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHoursDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout. Otherwise every
      // argument is non-null.
      return new FragmentStoreDetailsBinding((FrameLayout) rootView, btnContinue, cl,
          guidelineEndMargin, guidelineStartMargin, binding_layoutLoadingContainer, storeImage,
          toolbar, tvDescription, tvLocationDescription, tvLocationTitle, tvNearestBts,
          tvOpeningHours, tvOpeningHoursDescription, tvRemark, tvStoreName);
    }
    // getResourceName gives a name of the form package:id/entry, such as ...:id/tv_remark. The
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
