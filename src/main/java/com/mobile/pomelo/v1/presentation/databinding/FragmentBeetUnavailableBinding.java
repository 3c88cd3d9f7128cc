/*
 * Holds typed references to the views of the fragment_beet_unavailable layout, so callers reach
 * them without repeated lookups. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind finds each required child by id and hands them all to the constructor,
 * and it can also be called on a tree inflated elsewhere. The fields are final and set once.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentBeetUnavailableBinding implements ViewBinding {
  /**
   * The layout's top view itself, cast from the View passed to bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView imageCampaignBanner;

  @NonNull
  public final ImageView imageCategoryBottoms;

  @NonNull
  public final ImageView imageCategoryDresses;

  @NonNull
  public final ImageView imageCategoryModestWear;

  @NonNull
  public final ImageView imageCategoryTops;

  @NonNull
  public final LinearLayout layoutCategoryRowFirst;

  @NonNull
  public final LinearLayout layoutCategoryRowSecond;

  @NonNull
  public final TextView textCategoryHeader;

  @NonNull
  public final Toolbar toolbarBeetUnavailable;

  /**
   * Stores the given views as they are, with no lookup or null check; the non-null contract only
   * holds when the instance comes from bind, which checks each view first.
   */
  public FragmentBeetUnavailableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageCampaignBanner, @NonNull ImageView imageCategoryBottoms,
      @NonNull ImageView imageCategoryDresses, @NonNull ImageView imageCategoryModestWear,
      @NonNull ImageView imageCategoryTops, @NonNull LinearLayout layoutCategoryRowFirst,
      @NonNull LinearLayout layoutCategoryRowSecond, @NonNull TextView textCategoryHeader,
      @NonNull Toolbar toolbarBeetUnavailable) {
    this.root = rootView;
    this.imageCampaignBanner = imageCampaignBanner;
    this.imageCategoryBottoms = imageCategoryBottoms;
    this.imageCategoryDresses = imageCategoryDresses;
    this.imageCategoryModestWear = imageCategoryModestWear;
    this.imageCategoryTops = imageCategoryTops;
    this.layoutCategoryRowFirst = layoutCategoryRowFirst;
    this.layoutCategoryRowSecond = layoutCategoryRowSecond;
    this.textCategoryHeader = textCategoryHeader;
    this.toolbarBeetUnavailable = toolbarBeetUnavailable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBeetUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeetUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for it, but attaching is
    // done by hand below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_beet_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeetUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view.
    // For example, if the banner and the bottoms, dresses and modest-wear images are found but
    // image_category_tops is not, id holds R.ViewIds.image_category_tops at the throw. Only that
    // first absent view is reported.
    missingId: {
      id = R.ViewIds.image_campaign_banner;
      // findChildViewById searches only the children of rootView, and its generic result is taken
      // as the declared type, so a view of another class under this id fails with
      // ClassCastException, not a null.
      ImageView imageCampaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCampaignBanner == null) {
        break missingId;
      }

      id = R.ViewIds.image_category_bottoms;
      ImageView imageCategoryBottoms = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryBottoms == null) {
        break missingId;
      }

      id = R.ViewIds.image_category_dresses;
      ImageView imageCategoryDresses = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryDresses == null) {
        break missingId;
      }

      id = R.ViewIds.image_category_modest_wear;
      ImageView imageCategoryModestWear = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryModestWear == null) {
        break missingId;
      }

      id = R.ViewIds.image_category_tops;
      ImageView imageCategoryTops = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryTops == null) {
        break missingId;
      }

      id = R.ViewIds.layout_category_row_first;
      LinearLayout layoutCategoryRowFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryRowFirst == null) {
        break missingId;
      }

      id = R.ViewIds.layout_category_row_second;
      LinearLayout layoutCategoryRowSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryRowSecond == null) {
        break missingId;
      }

      id = R.ViewIds.text_category_header;
      TextView textCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryHeader == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_beet_unavailable;
      Toolbar toolbarBeetUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBeetUnavailable == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new FragmentBeetUnavailableBinding((CoordinatorLayout) rootView, imageCampaignBanner,
          imageCategoryBottoms, imageCategoryDresses, imageCategoryModestWear, imageCategoryTops,
          layoutCategoryRowFirst, layoutCategoryRowSecond, textCategoryHeader,
          toolbarBeetUnavailable);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the NullPointerException marks a layout that lacks a view the binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
