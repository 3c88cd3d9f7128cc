/*
 * Drives a product filter screen: it keeps the user's in-progress filter choices and header
 * collapse flags in a FiltersViewModel, updates the view after each change, and fetches a live
 * product count for the current choices. Each selection or clear handler edits
 * currentSelectedFilters, then calls loadTotalProducts, which emits on a subject that attachView
 * has wired to either a category-details request or a search request. onFiltersUpdated takes in
 * the applied filters and redraws every section. Apply and reset hand a filter set back to the
 * view. attachView must run before any count is requested, and detachView stops both request
 * chains.
 */
package com.mobile.pomelo.ui.screens.filters

import androidx.lifecycle.ViewModel
import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import com.mobile.pomelo.domain.usecases.search.SearchQueryUsecase
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class FiltersPresenter constructor(
    private val viewModel: FiltersViewModel,
    private val prefs: PomeloSharedPrefRepo,
    private val getCategoryDetailsUsecase: GetCategoryDetailsUsecase,
    private val searchQueryUsecase: SearchQueryUsecase,
    private val categoryId: Int,
    private val query: String
) : BaseDefaultPresenter<FiltersContract.View>(), FiltersContract.Presenter {

    /**
     * Fallback price range, used when no price range is selected.
     */
    companion object {

        private const val DEFAULT_MIN_PRICE = 0
        private const val DEFAULT_MAX_PRICE = 4000
    }

    /**
     * Emitted value is ignored; each emission only means "recount". A PublishSubject does not
     * replay, so emissions made before attachView subscribes are lost.
     */
    private val totalProductsTrigger = PublishSubject.create<Boolean>()

    /**
     * Only one of these two is set per attach, depending on whether the screen is in category or
     * search mode.
     */
    private var categorySubscription: Disposable? = null
    private var searchSubscription: Disposable? = null

    override fun detachView() {
        super.detachView()
        categorySubscription?.dispose()
        searchSubscription?.dispose()
    }

    override fun loadTotalProducts() {
        totalProductsTrigger.onNext(true)
    }

    override fun onApplyClicked() {
        // Passes the edits as they stand; selectedFilters in the view model is not changed here.
        viewRef?.showAppliedFilters(viewModel.currentSelectedFilters)
    }

    override fun onBrandSelected(brand: Filters.Brands) {
        with(viewModel) {
            val brands = currentSelectedFilters.brands
            val brandName = brand.name ?: ""

            // The set is changed in place through apply, and that same set object goes into copy,
            // so `brands` below is the set now held by currentSelectedFilters. A null brand name
            // is treated as "", so all unnamed brands toggle the same entry.
            currentSelectedFilters = if (currentSelectedFilters.brands.contains(brandName)) {
                currentSelectedFilters.copy(brands = brands.apply { remove(brandName) })
            } else {
                currentSelectedFilters.copy(brands = brands.apply { add(brandName) })
            }
            // Asks for a recount with the new selection before the view is redrawn.
            loadTotalProducts()

            viewRef?.run {
                showSelectedBrands(brands)
                showClearBrandsButton(brands.isNotEmpty())
            }
        }
    }

    override fun onBrandsHeaderClicked() {
        with(viewModel) {
            isBrandsHeaderCollapsed = !isBrandsHeaderCollapsed
            viewRef?.collapseBrandsHeader(isBrandsHeaderCollapsed)
        }
    }

    override fun onCategoriesHeaderClicked() {
        with(viewModel) {
            isCategoriesHeaderCollapsed = !isCategoriesHeaderCollapsed
            viewRef?.collapseCategoriesHeader(isCategoriesHeaderCollapsed)
        }
    }

    override fun onCategorySelected(category: Filters.SubCategories) {
        with(viewModel) {
            val categories = currentSelectedFilters.searchCategories
            val categoryName = category.name ?: ""

            // Same toggle as brands: the names set is mutated in place and reused in the copy, and
            // a null name becomes "".
            currentSelectedFilters = if (currentSelectedFilters.searchCategories.contains(categoryName)) {
                currentSelectedFilters.copy(searchCategories = categories.apply { remove(categoryName) })
            } else {
                currentSelectedFilters.copy(searchCategories = categories.apply { add(categoryName) })
            }
            loadTotalProducts()

            viewRef?.run {
                showSelectedCategories(categories)
                showClearCategoriesButton(categories.isNotEmpty())
            }
        }
    }

    override fun onClearBrandsClicked() {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(brands = mutableSetOf())
            loadTotalProducts()
            viewRef?.run {
                showSelectedBrands(currentSelectedFilters.brands)
                showClearBrandsButton(false)
            }
        }
    }

    override fun onClearCategoriesClicked() {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(searchCategories = mutableSetOf())
            loadTotalProducts()
            viewRef?.run {
                showSelectedCategories(currentSelectedFilters.searchCategories)
                showClearCategoriesButton(false)
            }
        }
    }

    override fun onClearColorsClicked() {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(colors = mutableSetOf())
            loadTotalProducts()
            viewRef?.run {
                showSelectedColors(currentSelectedFilters.colors)
                showClearColorsButton(false)
            }
        }
    }

    override fun onClearPricesClicked() {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(prices = null)
            loadTotalProducts()

            viewRef?.run {
                // prices was just set to null, so this always yields (0, 4000). The fallback does
                // not use the server maximum, unlike onFiltersUpdated.
                val prices = currentSelectedFilters.prices ?: DEFAULT_MIN_PRICE to DEFAULT_MAX_PRICE
                showSelectedPrices(prices, true)
                resetRangSeekbar()
                showClearPricesButton(false)
            }
        }
    }

    override fun onClearSizesClicked() {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(sizes = mutableSetOf())
            loadTotalProducts()

            viewRef?.run {
                showSelectedSizes(currentSelectedFilters.sizes)
                showClearSizesButton(false)
            }
        }
    }

    override fun onClearSustainabilityClicked() {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(sustainabilityList = mutableSetOf())
            loadTotalProducts()

            viewRef?.run {
                // Passes a new empty set rather than the set held by the filters; both are empty
                // here.
                showSelectedSustainability(mutableSetOf())
                showClearSustainabilityButton(false)
            }
        }
    }

    override fun onColorSelected(color: Filters.Colors) {
        with(viewModel) {
            val colors = currentSelectedFilters.colors
            // Colors are toggled by object equality, not by name, so contains/remove rely on the
            // equality of Filters.Colors.
            currentSelectedFilters = if (currentSelectedFilters.colors.contains(color)) {
                currentSelectedFilters.copy(colors = colors.apply { remove(color) })
            } else {
                currentSelectedFilters.copy(colors = colors.apply { add(color) })
            }
            loadTotalProducts()

            viewRef?.run {
                showSelectedColors(colors)
                showClearColorsButton(colors.isNotEmpty())
            }
        }
    }

    override fun onColorsHeaderClicked() {
        with(viewModel) {
            isColorsHeaderCollapsed = !isColorsHeaderCollapsed
            viewRef?.collapseColorsHeader(isColorsHeaderCollapsed)
        }
    }

    override fun onFiltersUpdated(filters: Filters, selectedFilters: ProductFilters, totalProducts: Int) {
        with(viewModel) {

            // The user's unapplied edits are replaced only when the incoming applied filters
            // differ from the last ones seen, so a repeated identical update keeps what the user
            // has changed since.
            if (this.selectedFilters != selectedFilters) {
                currentSelectedFilters = selectedFilters.deepCopy()
            }

            // Stored as a deepCopy result rather than the caller's object, because the toggle
            // handlers mutate the sets of currentSelectedFilters in place and the next comparison
            // above must not see those edits.
            this.selectedFilters = selectedFilters.deepCopy()

            viewRef?.run {
                // The second argument is true only when no price range is selected.
                showFilters(filters, currentSelectedFilters.prices == null)

                // Selected order, then the filters' default sort, then the stored default, then the first sort option
                val orderBy = currentSelectedFilters.orderBy.takeUnless {
                    it.isNullOrEmpty()
                } ?: filters.sort
                    ?.firstOrNull { it.isDefault == true }
                    ?.value
                    ?: run {
                        prefs
                            .defaultSort
                            .takeUnless { it.isEmpty() }
                            ?: run {
                                filters.sort?.firstOrNull()?.value ?: ""
                            }
                    }
                showSelectedOrderBy(orderBy)

                val prices = currentSelectedFilters.prices

                // With no selected range and a server maximum of 2500, both the range and the
                // chart get (0, 2500). Without a server maximum they get (0, 4000).
                showSelectedPrices(prices ?: DEFAULT_MIN_PRICE to (filters.prices?.value ?: DEFAULT_MAX_PRICE), false)
                showShadowPricesChart(prices ?: DEFAULT_MIN_PRICE to (filters.prices?.value ?: DEFAULT_MAX_PRICE))
                showSelectedSizes(currentSelectedFilters.sizes)
                showSelectedColors(currentSelectedFilters.colors)
                showSelectedCategories(currentSelectedFilters.searchCategories)
                showSelectedBrands(currentSelectedFilters.brands)
                showSelectedSustainability(currentSelectedFilters.sustainabilityList)

                // Collapse flags live in the view model, so a redraw restores each header as the
                // user left it.
                collapsePricesHeader(isPricesHeaderCollapsed)
                collapseSizesHeader(isSizesHeaderCollapsed)
                collapseColorsHeader(isColorsHeaderCollapsed)
                collapseCategoriesHeader(isCategoriesHeaderCollapsed)
                collapseBrandsHeader(isBrandsHeaderCollapsed)
                collapseSustainabilityHeader(isSustainabilityHeaderCollapsed)

                // The clear button shows only for a range other than exactly (0, 4000). For
                // example, (100, 4000) shows it, and (0, 4000) or null hide it.
                if (prices == null) {
                    showClearPricesButton(false)
                } else {
                    showClearPricesButton(prices.first != DEFAULT_MIN_PRICE || prices.second != DEFAULT_MAX_PRICE)
                }

                showClearSizesButton(currentSelectedFilters.sizes.size != 0)
                showClearColorsButton(currentSelectedFilters.colors.size != 0)
                showClearCategoriesButton(currentSelectedFilters.searchCategories.size != 0)
                showClearBrandsButton(if (currentSelectedFilters.brands.size != 0) true else false)
                showClearSustainabilityButton(currentSelectedFilters.sustainabilityList.isNotEmpty())
                // Shows the count passed in by the caller; it does not trigger a new request.
                showTotalProducts(totalProducts)

            }
        }
    }

    override fun onOrderBySelected(orderBy: String) {
        with(viewModel) {
            // Setting the order also triggers a recount, since orderBy is part of the filters sent
            // with the request.
            currentSelectedFilters = currentSelectedFilters.copy(orderBy = orderBy)
            loadTotalProducts()
            viewRef?.showSelectedOrderBy(orderBy)
        }
    }

    override fun onPricesHeaderClicked() {
        with(viewModel) {
            isPricesHeaderCollapsed = !isPricesHeaderCollapsed
            viewRef?.collapsePricesHeader(isPricesHeaderCollapsed)
        }
    }

    override fun onPricesSelected(prices: Pair<Int, Int>) {
        with(viewModel) {
            currentSelectedFilters = currentSelectedFilters.copy(prices = prices)
            loadTotalProducts()

            viewRef?.run {
                showSelectedPrices(prices, true)
                showShadowPricesChart(prices)
                // Compares against the literals 0 and 4000, the same values as DEFAULT_MIN_PRICE
                // and DEFAULT_MAX_PRICE.
                showClearPricesButton(prices.first != 0 || prices.second != 4000)
            }
        }
    }

    override fun onResetClicked() {
        with(viewModel) {
            val filters = ProductFilters()
            // Replaces the edits with a fresh ProductFilters and hands it straight to the view as
            // applied; no recount is requested.
            currentSelectedFilters = filters
            viewRef?.showAppliedFilters(currentSelectedFilters)
        }
    }

    override fun onSizeSelected(size: Filters.Sizes) {
        with(viewModel) {
            val sizes = currentSelectedFilters.sizes
            // Sizes toggle by object equality, with the same in-place mutation of the shared set
            // as the other toggles.
            currentSelectedFilters = if (currentSelectedFilters.sizes.contains(size)) {
                currentSelectedFilters.copy(sizes = sizes.apply { remove(size) })
            } else {
                currentSelectedFilters.copy(sizes = sizes.apply { add(size) })
            }
            loadTotalProducts()

            viewRef?.run {
                showSelectedSizes(sizes)
                showClearSizesButton(sizes.isNotEmpty())
            }
        }
    }

    override fun onSizesHeaderClicked() {
        with(viewModel) {
            isSizesHeaderCollapsed = !isSizesHeaderCollapsed
            viewRef?.collapseSizesHeader(isSizesHeaderCollapsed)
        }
    }

    override fun onSustainabilityHeaderClicked() {
        with(viewModel) {
            isSustainabilityHeaderCollapsed = !isSustainabilityHeaderCollapsed
            viewRef?.collapseSustainabilityHeader(isSustainabilityHeaderCollapsed)
        }
    }

    override fun onSustainabilitySelected(item: Filters.Sustainability) {
        with(viewModel) {
            val sustainabilityList = currentSelectedFilters.sustainabilityList
            // Here the set is mutated before copy is called, and the same set object goes into the
            // copy.
            if (sustainabilityList.contains(item)) sustainabilityList.remove(item)
            else sustainabilityList.add(item)

            currentSelectedFilters = currentSelectedFilters.copy(sustainabilityList = sustainabilityList)

            loadTotalProducts()

            viewRef?.run {
                showSelectedSustainability(sustainabilityList)
                showClearSustainabilityButton(sustainabilityList.isNotEmpty())
            }
        }
    }

    override fun attachView(view: FiltersContract.View) {
        super.attachView(view)

        // The gap value depends only on the shop id read from prefs; any shop other than the two
        // listed gets 5.
        viewRef?.showGap(
            when (Shop.fromId(prefs.shopId)) {
                Shop.THAILAND -> 50
                Shop.INDONESIA -> 500
                else -> 5
            }
        )

        // Category mode is used only when query is exactly "0" and a non-zero category id is
        // given. Every other combination goes to search mode, including a query of "0" with
        // category id 0.
        if (query == "0" && categoryId != 0) {
            // Disposing first prevents a second attach from leaving an older subscription to the
            // same trigger running.
            categorySubscription?.dispose()
            categorySubscription = totalProductsTrigger
                .switchMap {
                    getCategoryDetailsUsecase(
                        GetCategoryDetailsUsecase.RequestValues(
                            id = categoryId,
                            filters = viewModel.currentSelectedFilters
                        )
                    )
                        .applySchedulers()
                        .toObservable()
                        .onErrorResumeNext { _: Throwable ->
                            Observable.just(CategoryItemInfo())
                        }
                }
                .subscribe(
                    { info ->
                        viewRef?.run {
                            showTotalProducts(info.totalProducts.orZero())
                            // Only category mode refreshes the sustainability options from the
                            // response; a missing list becomes empty.
                            showSustainableList(info.filters?.sustainability.orEmpty())
                        }
                    },
                    { throwable: Throwable? -> }
                )
        } else {
            searchSubscription?.dispose()
            searchSubscription = totalProductsTrigger
                .switchMap {
                    // Only the first element of the search result is used, so a single small page
                    // is requested.
                    searchQueryUsecase(
                        SearchQueryUsecase.RequestValues(
                            query = query,
                            page = 0,
                            pageSize = 6,
                            filters = viewModel.currentSelectedFilters
                        )
                    )
                        .applySchedulers()
                        .toObservable()
                        .map {
                            it.first
                        }
                        .onErrorResumeNext { _: Throwable ->
                            Observable.just(-1)
                        }
                }
                .subscribe(
                    { result ->
                        viewRef?.run {
                            showTotalProducts(result)
                        }
                    },
                    { throwable: Throwable? -> }
                )
        }
    }

    /**
     * Holds screen state outside the presenter: the last applied filters, the user's in-progress
     * edits and one collapse flag per section, all of which start collapsed.
     */
    class FiltersViewModel : ViewModel() {

        /**
         * Updated only in onFiltersUpdated; it is used as the baseline that decides whether the
         * in-progress edits are reset.
         */
        var selectedFilters = ProductFilters()
        /**
         * Mutated in place by the toggle handlers and read by each count request, so it always
         * reflects the latest selection.
         */
        var currentSelectedFilters = ProductFilters()

        var isPricesHeaderCollapsed = true
        var isSizesHeaderCollapsed = true
        var isColorsHeaderCollapsed = true
        var isCategoriesHeaderCollapsed = true
        var isBrandsHeaderCollapsed = true
        var isSustainabilityHeaderCollapsed = true
    }
}
