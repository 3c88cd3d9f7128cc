/*
 * Declares the view and presenter sides of the category screen as paired interfaces, joined
 * through BasePresenter<View>. The presenter receives user events and refresh or paging requests
 * and answers by calling the view's show and update methods. showProducts takes products,
 * headersMap and append in the same shape as CategoryAdapter.update, plus scroll and category
 * context.
 */
package com.mobile.pomelo.ui.screens.category

import android.os.Bundle
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface CategoryContract {

    /**
     * Every member is a one-way call from presenter to view and returns nothing.
     */
    interface View : BaseView {

        fun showTabs(categoryId: Int, tabs: List<Pair<Int, String>>)

        fun showRelatedCategories(categories: List<RelatedCategoryModel.Children>)

        fun showCategoryDetails(categoryDetails: CategoryItemInfo, selectedFilters: ProductFilters)

        fun showQuickSizes(quickSizes: List<Filters.Sizes>)

        fun showSelectedQuickSizes(quickSizes: Set<Filters.Sizes>)

        fun showSelectedRelatedCategories(categories: Set<Int>)

        fun showProducts(
            products: List<Product>,
            headersMap: Map<Int, String>,
            append: Boolean,
            scrollToTop: Boolean,
            categoryId: Int
        )

        fun showProductLoading(loading: Boolean)

        fun showPaginationLoading(loading: Boolean)

        fun showEmptyPage()

        fun showErrorPage()

        fun showPageNotFound()

        fun showError(message: String)

        fun showSearch()

        fun showCampaign(campaign: CampaignHelper.LandingCampaign, categoryId: Int)

        fun showPomeloFilter(show: Boolean)

        fun updatePomeloFilterState(isSelected: Boolean)

        fun showNewSortingOptionsTooltip()
    }

    interface Presenter : BasePresenter<View> {

        /**
         * data defaults to a fresh empty Bundle on each call, so callers may leave it out.
         */
        fun refresh(
            categoryFilter: Int?,
            categoryId: Int,
            isFirstRefresh: Boolean,
            data: Bundle = Bundle()
        )

        /**
         * Takes no arguments, so any paging position comes from presenter state rather than from
         * the caller.
         */
        fun loadMore()

        fun disableNewCategoryTooltip()

        fun onRelatedCategoryClicked(categoryId: Int)

        fun onQuickSizeClicked(size: Filters.Sizes)

        /**
         * Receives the whole filter selection at once, not a single changed filter.
         */
        fun onFiltersSelected(filters: ProductFilters)

        fun onSearchClicked()

        fun onBannerClicked()

        fun onPomeloClick()
    }
}
