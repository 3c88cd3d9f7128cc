/*
 * Declares the two sides of a view-presenter pair for the filters screen. The View draws filter
 * options, current selections, per-section header collapse state, clear buttons and the product
 * count. The Presenter takes header taps, single-item selections, per-section clears and the apply
 * and reset actions. Presenter is typed on this View through BasePresenter, so a presenter works
 * with exactly this view contract.
 */
package com.mobile.pomelo.ui.screens.filters

import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface FiltersContract {
    interface View : BaseView {
        fun showFilters(filters: Filters, refreshPrices: Boolean)
        fun showAppliedFilters(selectedFilters: ProductFilters)
        fun showTotalProducts(count: Int)

        /**
         * One collapse call per filter section, each taking the target state as a flag; they pair
         * with the header-click methods on the Presenter.
         */
        fun collapseSustainabilityHeader(collapse: Boolean)
        fun collapseSizesHeader(collapse: Boolean)
        fun collapseColorsHeader(collapse: Boolean)
        fun collapseBrandsHeader(collapse: Boolean)
        fun collapseCategoriesHeader(collapse: Boolean)
        fun collapsePricesHeader(collapse: Boolean)

        fun showSelectedSustainability(sustainability: Set<Filters.Sustainability>)
        fun showSelectedSizes(sizes: Set<Filters.Sizes>)
        fun showSelectedColors(colors: Set<Filters.Colors>)
        /**
         * Brands and categories are passed as sets of strings, while sustainability, sizes and
         * colors use the domain objects.
         */
        fun showSelectedBrands(brands: Set<String>)
        fun showSelectedCategories(categories: Set<String>)
        /**
         * Price ranges travel as a Pair of two Ints, both for the shadow chart and for the
         * selection.
         */
        fun showShadowPricesChart(prices: Pair<Int, Int>)
        /**
         * The flag tells the view whether this range came from user input.
         */
        fun showSelectedPrices(prices: Pair<Int, Int>, fromUserInput: Boolean)
        fun resetRangSeekbar()

        fun showSelectedOrderBy(orderBy: String)

        fun showSustainableList(sustainabilityList: List<Filters.Sustainability>)
        fun showClearSustainabilityButton(isShow: Boolean)
        fun showClearSizesButton(isShow: Boolean)
        fun showClearColorsButton(isShow: Boolean)
        fun showClearBrandsButton(isShow: Boolean)
        fun showClearCategoriesButton(isShow: Boolean)
        fun showClearPricesButton(isShow: Boolean)

        /**
         * A gap value is also carried by SizeClickListener into FilterSizesView.bind.
         */
        fun showGap(gap: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun onSustainabilityHeaderClicked()
        fun onSizesHeaderClicked()
        fun onColorsHeaderClicked()
        fun onBrandsHeaderClicked()
        fun onCategoriesHeaderClicked()
        fun onPricesHeaderClicked()

        /**
         * Takes the full option set, the current selection and the product count together, the
         * same shape as FiltersUpdatedListener.onFiltersUpdated.
         */
        fun onFiltersUpdated(
            filters: Filters,
            selectedFilters: ProductFilters,
            totalProducts: Int
        )

        /**
         * Each selection call carries only the item, with no selected flag, so an implementation
         * has to work out from its own state whether the item is being added or removed.
         */
        fun onSizeSelected(size: Filters.Sizes)
        fun onColorSelected(color: Filters.Colors)
        fun onBrandSelected(brand: Filters.Brands)
        fun onCategorySelected(category: Filters.SubCategories)
        /**
         * Prices are selected as a whole range rather than as a single item.
         */
        fun onPricesSelected(prices: Pair<Int, Int>)
        fun onSustainabilitySelected(item: Filters.Sustainability)
        fun onOrderBySelected(orderBy: String)
        fun onClearSustainabilityClicked()

        fun onClearSizesClicked()
        fun onClearColorsClicked()
        fun onClearBrandsClicked()
        fun onClearCategoriesClicked()
        fun onClearPricesClicked()
        fun onApplyClicked()
        fun onResetClicked()
        fun loadTotalProducts()
    }
}
