/*
 * Turns the view tree of the fragment_filters layout into one object whose final fields point at
 * its views by type, so callers reach each view without their own id lookups. Control runs through
 * inflate, which builds the tree and optionally adds it to a parent, then through bind. Bind looks
 * up every required child in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The object keeps only these references, set once in the constructor,
 * and getRoot hands back the top LinearLayout for the host to attach or display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.mobile.pomelo.presentation.view.customViews.RoundedBarChartView;
import com.mobile.pomelo.ui.screens.filters.FilterSizesView;
import com.mobile.pomelo.ui.views.AdaptableLinearLayout;
import com.mobile.pomelo.v1.presentation.R;
import com.mobile.pomelo.v1.presentation.R.ViewIds;

/**
 * Implements ViewBinding, whose only method here is getRoot. Everything else is public final
 * fields, so a bound instance can never be pointed at other views later.
 */
public final class FragmentFiltersBinding implements ViewBinding {

  /**
   * Holds the view passed to bind itself, cast to LinearLayout. Unlike every other field it is not
   * looked up by id, so a layout whose top element is another class fails with ClassCastException
   * in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Each field from here on holds the view bind found under the id spelled the same way in snake
   * case; for example, appliedBrands comes from ViewIds.applied_brands. The declared type is what
   * the found view is cast to.
   */
  @NonNull
  public final TextView appliedBrands;

  @NonNull
  public final TextView appliedCategories;

  @NonNull
  public final TextView appliedColors;

  @NonNull
  public final TextView appliedSizes;

  @NonNull
  public final TextView appliedSustainability;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView clearBrands;

  @NonNull
  public final TextView clearCategories;

  @NonNull
  public final TextView clearColors;

  @NonNull
  public final TextView clearPrices;

  @NonNull
  public final TextView clearSizes;

  @NonNull
  public final TextView clearSustainability;

  /**
   * The divider fields are typed as plain View, so any view class under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dividerBrand;

  @NonNull
  public final View dividerCategories;

  @NonNull
  public final View dividerColors;

  @NonNull
  public final View dividerOrderBy;

  @NonNull
  public final View dividerPrices;

  @NonNull
  public final View dividerSizes;

  @NonNull
  public final View dividerSustainability;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout headerBrands;

  @NonNull
  public final ConstraintLayout headerCategories;

  @NonNull
  public final ConstraintLayout headerColors;

  @NonNull
  public final ConstraintLayout headerOrderBy;

  @NonNull
  public final ConstraintLayout headerPrices;

  @NonNull
  public final ConstraintLayout headerSizes;

  @NonNull
  public final ConstraintLayout headerSustainability;

  @NonNull
  public final ImageView iconBrands;

  @NonNull
  public final ImageView iconCategories;

  @NonNull
  public final ImageView iconColors;

  @NonNull
  public final ImageView iconPrices;

  @NonNull
  public final ImageView iconSizes;

  @NonNull
  public final ImageView iconSustainability;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOrderBy;

  @NonNull
  public final ConstraintLayout layoutPrices;

  @NonNull
  public final AdaptableLinearLayout listBrands;

  @NonNull
  public final AdaptableLinearLayout listCategories;

  /**
   * listColors is a RecyclerView, while the brand, category and sustainability lists are
   * AdaptableLinearLayout and sizes use FilterSizesView. Code that fills these lists must use each
   * type's own API, since the fields are not interchangeable.
   */
  @NonNull
  public final RecyclerView listColors;

  @NonNull
  public final FilterSizesView listSizes;

  @NonNull
  public final AdaptableLinearLayout listSustainability;

  @NonNull
  public final TextView maxPrices;

  @NonNull
  public final TextView minPrices;

  /**
   * rangePrices is typed as the crystalrangeseekbar widget, so the view under range_prices must be
   * that class or a subclass.
   */
  @NonNull
  public final CrystalRangeSeekbar rangePrices;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final RoundedBarChartView roundedBarChartView;

  @NonNull
  public final TextView titleBrands;

  @NonNull
  public final TextView titleCategories;

  @NonNull
  public final TextView titleColors;

  @NonNull
  public final TextView titleOrderBy;

  @NonNull
  public final TextView titlePrices;

  @NonNull
  public final TextView titleSizes;

  @NonNull
  public final TextView titleSustainability;

  /**
   * Typed as the androidx.appcompat Toolbar rather than android.widget.Toolbar, so a platform
   * Toolbar placed under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentFiltersBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView appliedBrands, @NonNull TextView appliedCategories,
      @NonNull TextView appliedColors, @NonNull TextView appliedSizes,
      @NonNull TextView appliedSustainability, @NonNull TextView applyButton,
      @NonNull TextView clearBrands, @NonNull TextView clearCategories,
      @NonNull TextView clearColors, @NonNull TextView clearPrices, @NonNull TextView clearSizes,
      @NonNull TextView clearSustainability, @NonNull View dividerBrand,
      @NonNull View dividerCategories, @NonNull View dividerColors, @NonNull View dividerOrderBy,
      @NonNull View dividerPrices, @NonNull View dividerSizes, @NonNull View dividerSustainability,
      @NonNull LinearLayout footer, @NonNull ConstraintLayout headerBrands,
      @NonNull ConstraintLayout headerCategories, @NonNull ConstraintLayout headerColors,
      @NonNull ConstraintLayout headerOrderBy, @NonNull ConstraintLayout headerPrices,
      @NonNull ConstraintLayout headerSizes, @NonNull ConstraintLayout headerSustainability,
      @NonNull ImageView iconBrands, @NonNull ImageView iconCategories,
      @NonNull ImageView iconColors, @NonNull ImageView iconPrices, @NonNull ImageView iconSizes,
      @NonNull ImageView iconSustainability, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutOrderBy, @NonNull ConstraintLayout layoutPrices,
      @NonNull AdaptableLinearLayout listBrands, @NonNull AdaptableLinearLayout listCategories,
      @NonNull RecyclerView listColors, @NonNull FilterSizesView listSizes,
      @NonNull AdaptableLinearLayout listSustainability, @NonNull TextView maxPrices,
      @NonNull TextView minPrices, @NonNull CrystalRangeSeekbar rangePrices,
      @NonNull TextView resetButton, @NonNull RoundedBarChartView roundedBarChartView,
      @NonNull TextView titleBrands, @NonNull TextView titleCategories,
      @NonNull TextView titleColors, @NonNull TextView titleOrderBy, @NonNull TextView titlePrices,
      @NonNull TextView titleSizes, @NonNull TextView titleSustainability, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    // Parameters are assigned in the order they are declared and passed from bind. Because many
    // share the same type, swapping two TextView arguments would compile and bind the wrong views.
    this.rootLayout = rootLayout;
    this.appliedBrands = appliedBrands;
    this.appliedCategories = appliedCategories;
    this.appliedColors = appliedColors;
    this.appliedSizes = appliedSizes;
    this.appliedSustainability = appliedSustainability;
    this.applyButton = applyButton;
    this.clearBrands = clearBrands;
    this.clearCategories = clearCategories;
    this.clearColors = clearColors;
    this.clearPrices = clearPrices;
    this.clearSizes = clearSizes;
    this.clearSustainability = clearSustainability;
    this.dividerBrand = dividerBrand;
    this.dividerCategories = dividerCategories;
    this.dividerColors = dividerColors;
    this.dividerOrderBy = dividerOrderBy;
    this.dividerPrices = dividerPrices;
    this.dividerSizes = dividerSizes;
    this.dividerSustainability = dividerSustainability;
    this.footer = footer;
    this.headerBrands = headerBrands;
    this.headerCategories = headerCategories;
    this.headerColors = headerColors;
    this.headerOrderBy = headerOrderBy;
    this.headerPrices = headerPrices;
    this.headerSizes = headerSizes;
    this.headerSustainability = headerSustainability;
    this.iconBrands = iconBrands;
    this.iconCategories = iconCategories;
    this.iconColors = iconColors;
    this.iconPrices = iconPrices;
    this.iconSizes = iconSizes;
    this.iconSustainability = iconSustainability;
    this.layoutContent = layoutContent;
    this.layoutOrderBy = layoutOrderBy;
    this.layoutPrices = layoutPrices;
    this.listBrands = listBrands;
    this.listCategories = listCategories;
    this.listColors = listColors;
    this.listSizes = listSizes;
    this.listSustainability = listSustainability;
    this.maxPrices = maxPrices;
    this.minPrices = minPrices;
    this.rangePrices = rangePrices;
    this.resetButton = resetButton;
    this.roundedBarChartView = roundedBarChartView;
    this.titleBrands = titleBrands;
    this.titleCategories = titleCategories;
    this.titleColors = titleColors;
    this.titleOrderBy = titleOrderBy;
    this.titlePrices = titlePrices;
    this.titleSizes = titleSizes;
    this.titleSustainability = titleSustainability;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same rootLayout instance on every call; it is the view a host puts on screen,
    // and all other fields are views found beneath it.
    return rootLayout;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root have no parent to produce
    // LayoutParams from, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies fitting LayoutParams. inflate
    // then returns the layout's own root rather than the parent, which is what bind needs to cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    // When attachToParent is true, parent must not be null, otherwise parent.addView throws
    // NullPointerException. The one-argument overload never takes this branch because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs only after inflation and any attaching, so every view in the returned binding
    // belongs to the tree just created.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like fragment_filters, not only freshly inflated ones. It either
   * returns a binding with all fields filled or throws, never a partly filled binding.
   */
  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup leave with break, skipping the return and landing
    // on the throw below while id still holds the id that failed.
    missingId: {
      // Trace: if applied_brands is found but applied_categories is not, id is set to
      // ViewIds.applied_categories and the lookup yields null. The break then exits the block and
      // the exception names applied_categories; later ids are never searched.
      id = ViewIds.applied_brands;
      // findChildViewById skips rootView itself, searches the views below it and returns null when
      // none has the id. Its generic result is cast to the declared type, so a view with the right
      // id but an unrelated class throws ClassCastException instead of taking the break path.
      TextView appliedBrands = ViewBindings.findChildViewById(rootView, id);
      if (appliedBrands == null) {
        break missingId;
      }

      id = ViewIds.applied_categories;
      TextView appliedCategories = ViewBindings.findChildViewById(rootView, id);
      if (appliedCategories == null) {
        break missingId;
      }

      id = ViewIds.applied_colors;
      TextView appliedColors = ViewBindings.findChildViewById(rootView, id);
      if (appliedColors == null) {
        break missingId;
      }

      id = ViewIds.applied_sizes;
      TextView appliedSizes = ViewBindings.findChildViewById(rootView, id);
      if (appliedSizes == null) {
        break missingId;
      }

      id = ViewIds.applied_sustainability;
      TextView appliedSustainability = ViewBindings.findChildViewById(rootView, id);
      if (appliedSustainability == null) {
        break missingId;
      }

      id = ViewIds.apply_button;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ViewIds.clear_brands;
      TextView clearBrands = ViewBindings.findChildViewById(rootView, id);
      if (clearBrands == null) {
        break missingId;
      }

      id = ViewIds.clear_categories;
      TextView clearCategories = ViewBindings.findChildViewById(rootView, id);
      if (clearCategories == null) {
        break missingId;
      }

      id = ViewIds.clear_colors;
      TextView clearColors = ViewBindings.findChildViewById(rootView, id);
      if (clearColors == null) {
        break missingId;
      }

      id = ViewIds.clear_prices;
      TextView clearPrices = ViewBindings.findChildViewById(rootView, id);
      if (clearPrices == null) {
        break missingId;
      }

      id = ViewIds.clear_sizes;
      TextView clearSizes = ViewBindings.findChildViewById(rootView, id);
      if (clearSizes == null) {
        break missingId;
      }

      id = ViewIds.clear_sustainability;
      TextView clearSustainability = ViewBindings.findChildViewById(rootView, id);
      if (clearSustainability == null) {
        break missingId;
      }

      id = ViewIds.divider_brand;
      // As with the other dividers, no cast narrower than View applies, so only absence of the id
      // can fail this step.
      View dividerBrand = ViewBindings.findChildViewById(rootView, id);
      if (dividerBrand == null) {
        break missingId;
      }

      id = ViewIds.divider_categories;
      View dividerCategories = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategories == null) {
        break missingId;
      }

      id = ViewIds.divider_colors;
      View dividerColors = ViewBindings.findChildViewById(rootView, id);
      if (dividerColors == null) {
        break missingId;
      }

      id = ViewIds.divider_order_by;
      View dividerOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrderBy == null) {
        break missingId;
      }

      id = ViewIds.divider_prices;
      View dividerPrices = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrices == null) {
        break missingId;
      }

      id = ViewIds.divider_sizes;
      View dividerSizes = ViewBindings.findChildViewById(rootView, id);
      if (dividerSizes == null) {
        break missingId;
      }

      id = ViewIds.divider_sustainability;
      View dividerSustainability = ViewBindings.findChildViewById(rootView, id);
      if (dividerSustainability == null) {
        break missingId;
      }

      id = ViewIds.footer;
      // footer must be a LinearLayout or subclass; a different layout class under this id fails
      // the cast instead of reaching the break.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.header_brands;
      ConstraintLayout headerBrands = ViewBindings.findChildViewById(rootView, id);
      if (headerBrands == null) {
        break missingId;
      }

      id = ViewIds.header_categories;
      ConstraintLayout headerCategories = ViewBindings.findChildViewById(rootView, id);
      if (headerCategories == null) {
        break missingId;
      }

      id = ViewIds.header_colors;
      ConstraintLayout headerColors = ViewBindings.findChildViewById(rootView, id);
      if (headerColors == null) {
        break missingId;
      }

      id = ViewIds.header_order_by;
      ConstraintLayout headerOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (headerOrderBy == null) {
        break missingId;
      }

      id = ViewIds.header_prices;
      ConstraintLayout headerPrices = ViewBindings.findChildViewById(rootView, id);
      if (headerPrices == null) {
        break missingId;
      }

      id = ViewIds.header_sizes;
      ConstraintLayout headerSizes = ViewBindings.findChildViewById(rootView, id);
      if (headerSizes == null) {
        break missingId;
      }

      id = ViewIds.header_sustainability;
      ConstraintLayout headerSustainability = ViewBindings.findChildViewById(rootView, id);
      if (headerSustainability == null) {
        break missingId;
      }

      id = ViewIds.icon_brands;
      ImageView iconBrands = ViewBindings.findChildViewById(rootView, id);
      if (iconBrands == null) {
        break missingId;
      }

      id = ViewIds.icon_categories;
      ImageView iconCategories = ViewBindings.findChildViewById(rootView, id);
      if (iconCategories == null) {
        break missingId;
      }

      id = ViewIds.icon_colors;
      ImageView iconColors = ViewBindings.findChildViewById(rootView, id);
      if (iconColors == null) {
        break missingId;
      }

      id = ViewIds.icon_prices;
      ImageView iconPrices = ViewBindings.findChildViewById(rootView, id);
      if (iconPrices == null) {
        break missingId;
      }

      id = ViewIds.icon_sizes;
      ImageView iconSizes = ViewBindings.findChildViewById(rootView, id);
      if (iconSizes == null) {
        break missingId;
      }

      id = ViewIds.icon_sustainability;
      ImageView iconSustainability = ViewBindings.findChildViewById(rootView, id);
      if (iconSustainability == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.layout_order_by;
      LinearLayout layoutOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderBy == null) {
        break missingId;
      }

      id = ViewIds.layout_prices;
      ConstraintLayout layoutPrices = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrices == null) {
        break missingId;
      }

      id = ViewIds.list_brands;
      AdaptableLinearLayout listBrands = ViewBindings.findChildViewById(rootView, id);
      if (listBrands == null) {
        break missingId;
      }

      id = ViewIds.list_categories;
      AdaptableLinearLayout listCategories = ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = ViewIds.list_colors;
      // Lookups follow this fixed sequence, which matches the field order. When several views are
      // missing, the message names only the first in it, so list_colors would be reported before
      // list_sizes.
      RecyclerView listColors = ViewBindings.findChildViewById(rootView, id);
      if (listColors == null) {
        break missingId;
      }

      id = ViewIds.list_sizes;
      FilterSizesView listSizes = ViewBindings.findChildViewById(rootView, id);
      if (listSizes == null) {
        break missingId;
      }

      id = ViewIds.list_sustainability;
      AdaptableLinearLayout listSustainability = ViewBindings.findChildViewById(rootView, id);
      if (listSustainability == null) {
        break missingId;
      }

      id = ViewIds.max_prices;
      TextView maxPrices = ViewBindings.findChildViewById(rootView, id);
      if (maxPrices == null) {
        break missingId;
      }

      id = ViewIds.min_prices;
      TextView minPrices = ViewBindings.findChildViewById(rootView, id);
      if (minPrices == null) {
        break missingId;
      }

      id = ViewIds.range_prices;
      CrystalRangeSeekbar rangePrices = ViewBindings.findChildViewById(rootView, id);
      if (rangePrices == null) {
        break missingId;
      }

      id = ViewIds.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = ViewIds.rounded_bar_chart_view;
      // bind only takes the reference; any data the chart or the range bar shows must be set by
      // the caller afterwards.
      RoundedBarChartView roundedBarChartView = ViewBindings.findChildViewById(rootView, id);
      if (roundedBarChartView == null) {
        break missingId;
      }

      id = ViewIds.title_brands;
      TextView titleBrands = ViewBindings.findChildViewById(rootView, id);
      if (titleBrands == null) {
        break missingId;
      }

      id = ViewIds.title_categories;
      TextView titleCategories = ViewBindings.findChildViewById(rootView, id);
      if (titleCategories == null) {
        break missingId;
      }

      id = ViewIds.title_colors;
      TextView titleColors = ViewBindings.findChildViewById(rootView, id);
      if (titleColors == null) {
        break missingId;
      }

      id = ViewIds.title_order_by;
      TextView titleOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderBy == null) {
        break missingId;
      }

      id = ViewIds.title_prices;
      TextView titlePrices = ViewBindings.findChildViewById(rootView, id);
      if (titlePrices == null) {
        break missingId;
      }

      id = ViewIds.title_sizes;
      TextView titleSizes = ViewBindings.findChildViewById(rootView, id);
      if (titleSizes == null) {
        break missingId;
      }

      id = ViewIds.title_sustainability;
      TextView titleSustainability = ViewBindings.findChildViewById(rootView, id);
      if (titleSustainability == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbar_title;
      // toolbar_title is the last id checked; getting past this test means all 55 lookups
      // succeeded.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast without an id lookup, and the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentFiltersBinding((LinearLayout) rootView, appliedBrands, appliedCategories,
          appliedColors, appliedSizes, appliedSustainability, applyButton, clearBrands,
          clearCategories, clearColors, clearPrices, clearSizes, clearSustainability, dividerBrand,
          dividerCategories, dividerColors, dividerOrderBy, dividerPrices, dividerSizes,
          dividerSustainability, footer, headerBrands, headerCategories, headerColors,
          headerOrderBy, headerPrices, headerSizes, headerSustainability, iconBrands,
          iconCategories, iconColors, iconPrices, iconSizes, iconSustainability, layoutContent,
          layoutOrderBy, layoutPrices, listBrands, listCategories, listColors, listSizes,
          listSustainability, maxPrices, minPrices, rangePrices, resetButton, roundedBarChartView,
          titleBrands, titleCategories, titleColors, titleOrderBy, titlePrices, titleSizes,
          titleSustainability, toolbar, toolbarTitle);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    // getResourceName turns it into a full name of the form package:id/entry, ending in
    // id/toolbar_title when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every @NonNull field is filled once a binding
    // exists. Callers see the failure at bind time rather than at first use of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
