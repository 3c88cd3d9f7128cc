/*
 * Runs a paged product search and keeps its state in the nested view model. Refresh, filter
 * changes and quick-size taps reset paging there and call getProducts, which sends the query,
 * page, page size and selected filters to the search use case, toggles loading indicators, and
 * stores and shows the results. loadMore moves to the next page only after a full page came back.
 * Because the view model outlives the view, refresh can redraw cached results without a new
 * request. Analytics are sent for sort changes, filter interactions, zero results and each page
 * shown.
 */
package com.mobile.pomelo.ui.screens.search.query

import androidx.lifecycle.ViewModel

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase
import com.mobile.pomelo.domain.usecases.search.SearchQueryUsecase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers

import io.reactivex.disposables.Disposable

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata

class SearchQueryPresenter(
    val viewModel: SearchQueryViewModel,
    private val searchQueryUsecase: SearchQueryUsecase,
    private val segmentAnalytics: SegmentAnalytics,
    private val analytics: PmlAnalytics,
    private val errorManager: ErrorManager,
    private val sharedPrefs: PomeloSharedPrefRepo,
    private val trackPomeloFilterInteractionUseCase: TrackPomeloFilterInteractionUseCase
) : BaseDefaultPresenter<SearchQueryContract.View>(),
    SearchQueryContract.Presenter {

    /**
     * Holds at most one search subscription; getProducts replaces it and detachView disposes it.
     */
    private var disposable: Disposable? = null

    override fun detachView() {
        super.detachView()
        disposable?.dispose()
    }

    fun getProducts() {
        // Disposing the running request first stops a stale response from landing after the query,
        // filters or page changed.
        disposable?.dispose()
        disposable = searchQueryUsecase(
            SearchQueryUsecase.RequestValues(
                query = viewModel.query,
                page = viewModel.page,
                pageSize = SEARCH_PAGE_SIZE,
                filters = viewModel.selectedFilters
            )
        ).applySchedulers().doOnSubscribe {
            viewRef?.let {
                // The full-screen loader belongs to the first page only, while the pagination
                // loader is toggled on every request.
                if (viewModel.page == 0) {
                    it.showProductLoading(true)
                }
                it.showPaginationLoading(true)
            }

        }.doAfterTerminate {
            viewRef?.let {
                if (viewModel.page == 0) {
                    it.showProductLoading(false)
                }
                it.showPaginationLoading(false)
            }
        }
            .subscribe({ (stylesCount, products, filters, algoliaAnalyticsModel) ->
                viewModel.stylesCount = stylesCount
                // Filter options are taken only from the first response after a refresh clears
                // them, so later pages and filtered requests keep the filter sheet on the original
                // option set.
                if (viewModel.filters == null) {
                    viewModel.filters = filters
                }
                viewRef?.let {
                    it.showFilters(
                        totalHits = stylesCount,
                        filters = viewModel.filters ?: filters,
                        selectedFilters = viewModel.selectedFilters
                            ?: ProductFilters(orderBy = DEFAULT_ORDER_BY)
                    )
                    filters.quickSizes?.let { quickSizes -> it.showQuickSizes(quickSizes) }
                }
                // Counts as zero results only when nothing is loaded yet; an empty later page goes
                // to showProducts, where 0 differs from SEARCH_PAGE_SIZE and paging stops.
                if (viewModel.products.isEmpty() && products.isEmpty()) {
                    viewRef?.showNoResults()
                    segmentAnalytics.trackProductListViewed(
                        trackingMetadata = TrackingMetadata(
                            referralType = "zero_search_results"
                        )
                    )
                } else {
                    // Each non-empty response overwrites the stored search query id and index.
                    sharedPrefs.algoliaSearchQueryId = algoliaAnalyticsModel.queryId
                    sharedPrefs.algoliaSearchIndex = algoliaAnalyticsModel.index
                    showProducts(products)
                }
            }, { error ->
                viewRef?.let {
                    // A failure stops paging; the error page replaces the screen only for page 0,
                    // so a failed later page keeps the loaded list.
                    viewModel.canLoadMore = false
                    if (viewModel.page == 0) {
                        it.showErrorPage()
                    }
                    it.showError(errorManager.parseErrorMessage(error))
                }
            })
    }

    override fun refresh(query: String, isFirstRefresh: Boolean) {
        // Refetches unless this is the first refresh and a cached query with products exists; in
        // that case the cached query is shown and the query argument is not used.
        if (!isFirstRefresh || viewModel.query.isEmpty() || viewModel.products.isEmpty())
            with(viewModel) {
                // Resets sort to the default, drops cached filter options and restarts paging
                // before fetching.
                selectedFilters = ProductFilters(orderBy = DEFAULT_ORDER_BY)
                filters = null
                page = 0
                canLoadMore = false
                this.query = query
                getProducts()
            }
        else viewRef?.let { view ->
            viewModel.run {
                // Redraws the cached list from the view model without a request.
                view.showProducts(products, false, false, viewModel.query)
                if (filters != null) {
                    view.showFilters(
                        totalHits = stylesCount,
                        filters = filters!!, // Safe to use the !! here
                        selectedFilters = selectedFilters
                            ?: ProductFilters(orderBy = DEFAULT_ORDER_BY)
                    )
                    filters!!.quickSizes?.let { view.showQuickSizes(it) }
                }
            }
        }
    }

    override fun loadMore() {
        // canLoadMore is cleared before fetching so repeated scroll callbacks cannot skip pages;
        // showProducts sets it again only when a full page arrives.
        if (viewModel.canLoadMore) {
            viewModel.run {
                canLoadMore = false
                page += 1
            }
            getProducts()
        }
    }

    override fun onFiltersSelected(filters: ProductFilters) {
        // A selection without a sort gets the default sort.
        val selectedFilters = if (filters.orderBy == null) {
            filters.copy(orderBy = DEFAULT_ORDER_BY).deepCopy()
        } else {
            filters
        }
        // Snapshot of the previously applied filters, deep copied, so the interaction tracking can
        // compare old and new selections.
        val appliedFilters =
            (viewModel.selectedFilters ?: ProductFilters(orderBy = DEFAULT_ORDER_BY))
                .deepCopy()
        val selectedSort = selectedFilters.orderBy
        if (!selectedSort.isNullOrEmpty())
            // The sort event fires only when the sort differs from the previous selection; having
            // no previous selection counts as a change.
            if (viewModel.selectedFilters?.orderBy != selectedFilters.orderBy)
                analytics.track(
                    event = AnalyticsEvent.ProductListSorted(
                        sortBy = selectedSort,
                        query = viewModel.query
                    )
                )
        trackPomeloFilterInteractionUseCase(
            filters = selectedFilters,
            appliedFilters = appliedFilters,
            searchQuery = viewModel.query,
            isFromQuickFilter = false,
            isFromSort = false,
            isReset = false
        )
        viewModel.selectedFilters = selectedFilters
        // Back to page 0, so showProducts replaces the list instead of appending.
        viewModel.page = 0
        viewModel.canLoadMore = false
        getProducts()
    }

    override fun onQuickSizeClicked(size: Filters.Sizes) {
        val selectedFilters = viewModel.selectedFilters ?: ProductFilters()
        // The current size set is updated in place
        val quickSizes = selectedFilters.sizes
        if (selectedFilters.sizes.contains(size)) {
            quickSizes.remove(size)
            // copy is shallow, so the old and new ProductFilters share the same sizes collection.
            viewModel.selectedFilters = selectedFilters.copy(sizes = quickSizes)
        } else {
            quickSizes.add(size)
            viewModel.selectedFilters = selectedFilters.copy(sizes = quickSizes)
        }
        viewModel.page = 0
        viewModel.canLoadMore = false
        // The view gets the toggled sizes before the request completes.
        viewRef?.showSelectedQuickSizes(quickSizes)
        getProducts()
    }

    private fun showProducts(products: List<Product>) {
        val isLoadMore = viewModel.page > 0
        // Example: page 0 gives 6 products, and loading page 1 with 4 more makes 10 in total.
        if (isLoadMore) viewModel.products += products else viewModel.products = products
        // A short page marks the end; 6 products keep paging on, while 4 stop it.
        viewModel.canLoadMore = products.size == SEARCH_PAGE_SIZE
        viewRef?.showProducts(
            products,
            isLoadMore,
            isLoadMore.not(),
            viewModel.query
        )
        segmentAnalytics.trackSearchProducts(
            query = viewModel.query,
            pageNumber = viewModel.page + 1,
            listProduct = products.mapNotNull { product -> product.productId },
            activeFilters = viewModel.selectedFilters?.toActiveFilterModel(),
            listLayoutType = "grid"
        )
    }

    /**
     * Search state shared between requests and view re-attachments; page is zero-based.
     */
    class SearchQueryViewModel : ViewModel() {
        var page = 0
        var canLoadMore = false
        var query = ""
        var products = listOf<Product>()
        var stylesCount = 0
        var filters: Filters? = null
        var selectedFilters: ProductFilters? = null
    }

    companion object {
        /**
         * Also used to detect the last page, by comparing it with the size of each response.
         */
        const val SEARCH_PAGE_SIZE = 6
        const val DEFAULT_ORDER_BY = "popular"
    }
}
