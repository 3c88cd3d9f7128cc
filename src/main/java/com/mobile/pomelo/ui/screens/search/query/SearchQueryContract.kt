/*
 * Pairs a search results view with its presenter. The presenter receives refresh, filter, quick
 * size and paging events. It answers through the view's show calls for products, filters, loading
 * states, errors and empty results.
 */
package com.mobile.pomelo.ui.screens.search.query

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface SearchQueryContract {
    interface View : BaseView {
        /**
         * When append is true, the products extend the current list; otherwise they replace it.
         */
        fun showProducts(products: List<Product>, append: Boolean, scrollToTop: Boolean, query: String)
        fun showFilters(totalHits: Int, filters: Filters, selectedFilters: ProductFilters)
        fun showQuickSizes(quickSizes: List<Filters.Sizes>)
        fun showSelectedQuickSizes(quickSizes: Set<Filters.Sizes>)
        fun showProductLoading(loading: Boolean)
        fun showError(message: String)
        fun showErrorPage()
        fun showNoResults()
        fun showPaginationLoading(loading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The query is passed on each call, and the flag marks the first load.
         */
        fun refresh(query: String, isFirstRefresh: Boolean)
        fun onFiltersSelected(filters: ProductFilters)
        fun onQuickSizeClicked(size: Filters.Sizes)
        /**
         * Paging progress is shown through showPaginationLoading, apart from showProductLoading.
         */
        fun loadMore()
    }
}
