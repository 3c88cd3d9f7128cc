/*
 * Gives typed access to the fragment_size_guide layout: a ConstraintLayout root and nineteen child
 * views. Most children are TextViews; the rest are two ImageViews, a divider View, a nested
 * ConstraintLayout, a HorizontalScrollTable, a Toolbar and an AppBarLayout. inflate inflates the
 * layout and delegates to bind, which looks up each child by id in a fixed order. bind creates an
 * instance only after every lookup succeeds. Otherwise it throws NullPointerException naming the
 * first id it could not find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.ui.views.HorizontalScrollTable;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentSizeGuideBinding implements ViewBinding {
  /**
   * The root is obtained by casting the view passed to bind. It is not looked up by id, because
   * the child search never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView howToMeasureBustDescription;

  @NonNull
  public final TextView howToMeasureBustTitle;

  @NonNull
  public final TextView howToMeasureDescription;

  @NonNull
  public final TextView howToMeasureHipsDescription;

  @NonNull
  public final TextView howToMeasureHipsTitle;

  @NonNull
  public final TextView howToMeasureTitle;

  @NonNull
  public final TextView howToMeasureWaistDescription;

  @NonNull
  public final TextView howToMeasureWaistTitle;

  @NonNull
  public final ImageView imgLegend;

  @NonNull
  public final TextView internationalSizingTitle;

  @NonNull
  public final ImageView ivHanger;

  /**
   * This is a ConstraintLayout nested inside the root. Unlike rootView, it is found by id.
   */
  @NonNull
  public final ConstraintLayout layoutSizeGuideInfo;

  /**
   * This is a custom view type. The generic lookup in bind assigns whatever view carries
   * measurement_table to this type. If the layout holds another class at that id, the assignment
   * throws ClassCastException rather than taking the missingId path.
   */
  @NonNull
  public final HorizontalScrollTable measurementTable;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The search in bind covers all descendants of the root. So toolbar and toolbarTitle are found
   * whether or not they sit inside this AppBarLayout.
   */
  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvInfoBody;

  @NonNull
  public final TextView tvInfoTitle;

  /**
   * Stores references only and checks nothing. Arguments are positional, so they must keep the
   * same order that bind passes: root first, then the children in alphabetical order of field
   * name.
   */
  public FragmentSizeGuideBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView howToMeasureBustDescription, @NonNull TextView howToMeasureBustTitle,
      @NonNull TextView howToMeasureDescription, @NonNull TextView howToMeasureHipsDescription,
      @NonNull TextView howToMeasureHipsTitle, @NonNull TextView howToMeasureTitle,
      @NonNull TextView howToMeasureWaistDescription, @NonNull TextView howToMeasureWaistTitle,
      @NonNull ImageView imgLegend, @NonNull TextView internationalSizingTitle,
      @NonNull ImageView ivHanger, @NonNull ConstraintLayout layoutSizeGuideInfo,
      @NonNull HorizontalScrollTable measurementTable, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull TextView tvInfoBody, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.howToMeasureBustDescription = howToMeasureBustDescription;
    this.howToMeasureBustTitle = howToMeasureBustTitle;
    this.howToMeasureDescription = howToMeasureDescription;
    this.howToMeasureHipsDescription = howToMeasureHipsDescription;
    this.howToMeasureHipsTitle = howToMeasureHipsTitle;
    this.howToMeasureTitle = howToMeasureTitle;
    this.howToMeasureWaistDescription = howToMeasureWaistDescription;
    this.howToMeasureWaistTitle = howToMeasureWaistTitle;
    this.imgLegend = imgLegend;
    this.internationalSizingTitle = internationalSizingTitle;
    this.ivHanger = ivHanger;
    this.layoutSizeGuideInfo = layoutSizeGuideInfo;
    this.measurementTable = measurementTable;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvInfoBody = tvInfoBody;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the inflated root, which bind needs, instead
    // of parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_size_guide, parent, false);
    // Attaching is done by hand. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_size_guide layout. That root must be a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentSizeGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the view that
    // was not found. The order is alphabetical by name. For example, if both img_legend and
    // toolbar are absent, only img_legend is reported, because it is checked first.
    missingId: {
      id = R.ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_bust_description;
      TextView howToMeasureBustDescription = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureBustDescription == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_bust_title;
      TextView howToMeasureBustTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureBustTitle == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_description;
      TextView howToMeasureDescription = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureDescription == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_hips_description;
      TextView howToMeasureHipsDescription = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureHipsDescription == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_hips_title;
      TextView howToMeasureHipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureHipsTitle == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_title;
      TextView howToMeasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureTitle == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_waist_description;
      TextView howToMeasureWaistDescription = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureWaistDescription == null) {
        break missingId;
      }

      id = R.ViewIds.how_to_measure_waist_title;
      TextView howToMeasureWaistTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasureWaistTitle == null) {
        break missingId;
      }

      id = R.ViewIds.img_legend;
      ImageView imgLegend = ViewBindings.findChildViewById(rootView, id);
      if (imgLegend == null) {
        break missingId;
      }

      id = R.ViewIds.international_sizing_title;
      TextView internationalSizingTitle = ViewBindings.findChildViewById(rootView, id);
      if (internationalSizingTitle == null) {
        break missingId;
      }

      id = R.ViewIds.iv_hanger;
      ImageView ivHanger = ViewBindings.findChildViewById(rootView, id);
      if (ivHanger == null) {
        break missingId;
      }

      id = R.ViewIds.layout_size_guide_info;
      ConstraintLayout layoutSizeGuideInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSizeGuideInfo == null) {
        break missingId;
      }

      id = R.ViewIds.measurement_table;
      HorizontalScrollTable measurementTable = ViewBindings.findChildViewById(rootView, id);
      if (measurementTable == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_info_body;
      TextView tvInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBody == null) {
        break missingId;
      }

      id = R.ViewIds.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null, so every field of the new instance
      // is non-null.
      return new FragmentSizeGuideBinding((ConstraintLayout) rootView, divider,
          howToMeasureBustDescription, howToMeasureBustTitle, howToMeasureDescription,
          howToMeasureHipsDescription, howToMeasureHipsTitle, howToMeasureTitle,
          howToMeasureWaistDescription, howToMeasureWaistTitle, imgLegend, internationalSizingTitle,
          ivHanger, layoutSizeGuideInfo, measurementTable, toolbar, toolbarContainer, toolbarTitle,
          tvInfoBody, tvInfoTitle);
    }
    // getResourceName gives a name of the form package:id/entry, such as ...:id/tv_info_title. The
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
