/*
 * Ties the product color preview layout to typed fields, so callers reach its toolbar, image
 * pager, tab indicator, name and price texts and detail button without repeated id lookups. Either
 * inflate overload turns the layout resource into a view tree and hands it to bind. bind can also
 * be called on a tree inflated elsewhere. bind resolves every child by id and builds the holder,
 * whose fields are all final. A holder exists only when all nine children are present; otherwise
 * bind throws before construction.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentProductColorPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to CoordinatorLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnSeeDetail;

  @NonNull
  public final TabLayout layoutTabProductColorIndicator;

  @NonNull
  public final ViewPager pagerProductImages;

  @NonNull
  public final NestedScrollView svProductDetailsContainer;

  @NonNull
  public final TextView textProductDiscountedPrice;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final Toolbar toolbarProductColorPreview;

  @NonNull
  public final TextView tvTitleAvailableColors;

  /**
   * Stores the references as given, with no checks. bind is what ensures every argument comes from
   * the same tree and none is missing.
   */
  public FragmentProductColorPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnSeeDetail, @NonNull TabLayout layoutTabProductColorIndicator,
      @NonNull ViewPager pagerProductImages, @NonNull NestedScrollView svProductDetailsContainer,
      @NonNull TextView textProductDiscountedPrice, @NonNull TextView textProductName,
      @NonNull TextView textProductPrice, @NonNull Toolbar toolbarProductColorPreview,
      @NonNull TextView tvTitleAvailableColors) {
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.layoutTabProductColorIndicator = layoutTabProductColorIndicator;
    this.pagerProductImages = pagerProductImages;
    this.svProductDetailsContainer = svProductDetailsContainer;
    this.textProductDiscountedPrice = textProductDiscountedPrice;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.toolbarProductColorPreview = toolbarProductColorPreview;
    this.tvTitleAvailableColors = tvTitleAvailableColors;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductColorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductColorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from a non-null
    // parent, while the add itself happens below only on request.
    View root = inflater.inflate(R.layout.fragment_product_color_preview, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so callers can use every field without null checks.
   */
  @NonNull
  public static FragmentProductColorPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block ends normally only through the return inside it. Leaving it by break means id
    // still holds the resource id of the absent view.
    missingId: {
      id = R.ViewIds.btn_see_detail;
      TextView btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tab_product_color_indicator;
      TabLayout layoutTabProductColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabProductColorIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.pager_product_images;
      ViewPager pagerProductImages = ViewBindings.findChildViewById(rootView, id);
      if (pagerProductImages == null) {
        break missingId;
      }

      id = R.ViewIds.sv_product_details_container;
      NestedScrollView svProductDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (svProductDetailsContainer == null) {
        break missingId;
      }

      id = R.ViewIds.text_product_discounted_price;
      TextView textProductDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductDiscountedPrice == null) {
        break missingId;
      }

      id = R.ViewIds.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.ViewIds.text_product_price;
      TextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_product_color_preview;
      Toolbar toolbarProductColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProductColorPreview == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_available_colors;
      TextView tvTitleAvailableColors = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvailableColors == null) {
        break missingId;
      }

      // The check order above decides which id is reported when several views are absent. For
      // example, a tree lacking both the pager and the toolbar reports the pager.
      return new FragmentProductColorPreviewBinding((CoordinatorLayout) rootView, btnSeeDetail,
          layoutTabProductColorIndicator, pagerProductImages, svProductDetailsContainer,
          textProductDiscountedPrice, textProductName, textProductPrice,
          toolbarProductColorPreview, tvTitleAvailableColors);
    }
    // getResourceName turns the int into package:type/entry form, so the message ends in a name
    // such as id/btn_see_detail instead of a raw number. An id unknown to these resources makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
