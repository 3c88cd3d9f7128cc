/*
 * Drives a category product listing: it turns deep-link Bundle values into an initial
 * ProductFilters, loads paged products together with category details, and keeps the filter, page
 * and product state in CategoryViewModel so it survives view recreation. refresh starts a load or
 * restores saved state. The filter callbacks (full filter sheet, brand toggle, related category,
 * quick size) each snapshot the old filters, change them, reset paging and call
 * getCategoryProducts. loadMore advances the page, and showProducts flattens the response, decides
 * whether more pages exist and drives the sorting tooltip and list analytics. Both subscriptions
 * are disposed before they are replaced and again in detachView.
 */
package com.mobile.pomelo.ui.screens.category

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.mappers.SearchResultProductModel
import com.mobile.pomelo.domain.mappers.getFetchListProductWithSubCategory
import com.mobile.pomelo.domain.model.category.CategoryItemInfo
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.category.RelatedCategoryModel
import com.mobile.pomelo.domain.model.filters.ProductFilters
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import com.mobile.pomelo.domain.usecases.category.GetRelatedCategoriesUsecase
import com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloFilterUseCase
import com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloNewArrivalUseCase
import com.mobile.pomelo.domain.usecases.category.TrackPomeloFilterInteractionUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.analytics.SearchBoxAnalytics
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics
import com.mobile.pomelo.ui.base.BaseDefaultPresenter
import com.mobile.pomelo.ui.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import java.util.Locale

class CategoryPresenter(
    val trackingMetadata: TrackingMetadata,
    val viewModel: CategoryViewModel,
    private val getCategoryProductsUsecase: GetCategoryProductsUsecase,
    private val getCategoryDetailsUsecase: GetCategoryDetailsUsecase,
    private val getRelatedCategoriesUsecase: GetRelatedCategoriesUsecase,
    private val shouldShowPomeloFilterUseCase: ShouldShowPomeloFilterUseCase,
    private val campaignHelper: CampaignHelper,
    private val analytics: PmlAnalytics,
    private val errorManager: ErrorManager,
    private val trackPomeloFilterInteractionUseCase: TrackPomeloFilterInteractionUseCase,
    private val segmentAnalytics: SegmentAnalytics,
    private val pref: PomeloSharedPrefRepo,
    private val shouldShowPomeloNewArrivalUseCase: ShouldShowPomeloNewArrivalUseCase,
    private val remoteDataSource : RemoteConfigRemoteDataSource,
) : BaseDefaultPresenter<CategoryContract.View>(), CategoryContract.Presenter {
    /**
     * Kept so refresh can dispose an earlier related-categories request before starting a new one,
     * and so detachView can stop it.
     */
    private var relatedCategoriesSubscription: Disposable? = null
    private var categoryProductsSubscription: Disposable? = null
    /**
     * The Bundle from the latest refresh, held only so showProducts can read the utm_* values for
     * list-view tracking.
     */
    private var refreshData: Bundle? = null

    /**
     * Outlives the presenter's view, so refresh can redraw products, headers, related categories
     * and details without a new request.
     */
    class CategoryViewModel : ViewModel() {
        /**
         * Zero-based page index. Page 0 also makes getCategoryProducts fetch category details and
         * show the full loading state.
         */
        var page = 0
        /**
         * Set only by showProducts, and only for a non-empty, ungrouped page. loadMore and every
         * filter change clear it first, so one page is never requested twice.
         */
        var canLoadMore = false
        /**
         * Zero means nothing has been loaded yet; refresh checks it when deciding whether to
         * restore.
         */
        var categoryId = 0
        var categoryDetails: CategoryItemInfo? = null
        var selectedFilters: ProductFilters? = null
        var products: List<Product> = arrayListOf()
        /**
         * Maps a position in the flat product list to the name of the subcategory header shown
         * there.
         */
        var headersMap: Map<Int, String> = linkedMapOf()
        var relatedCategories: List<RelatedCategoryModel.Children> = arrayListOf()
    }

    /**
     * When isFirstRefresh is true, builds a ProductFilters from the Bundle keys price, id_shop,
     * color, filter_size, sort_by, brand and category, plus categoryFilter. The result stays null
     * unless at least one of them set requiresFilter. Later refreshes skip parsing and load with
     * empty filters.
     */
    override fun refresh(categoryFilter: Int?, categoryId: Int, isFirstRefresh: Boolean, data : Bundle) {
        refreshData = data
        val selectedFilters: ProductFilters? =
            if (isFirstRefresh) {
                var requiresFilter = false
                val sizes: MutableSet<Filters.Sizes> = mutableSetOf()
                var colors: MutableSet<Filters.Colors> = mutableSetOf()
                var categories: MutableSet<Int> = mutableSetOf()
                var brands: MutableSet<String> = mutableSetOf()
                var vendors: MutableSet<String> = mutableSetOf()

                // -1 is treated like null here, meaning no preselected subcategory.
                if (categoryFilter != null && categoryFilter != -1) {
                    categories.add(categoryFilter)
                    requiresFilter = true
                }

                // A price value such as "100-500" gives 100 to 500. A value without a dash, such
                // as "abc", gives 0 to 0, because both the missing part and the non-numeric part
                // default to 0.
                val priceValues = if (data.containsKey("price")) {
                    val priceRange = data.getString("price")?.split("-") ?: listOf("0", "0")
                    val minPrice = priceRange.getOrNull(0)?.toIntOrNull() ?: 0
                    val maxPrice = priceRange.getOrNull(1)?.toIntOrNull() ?: 0
                    // If id_shop is present but does not equal pref.shopId, the price pair is null
                    // and requiresFilter is not set by price.
                    if(data.containsKey("id_shop")){
                        val shopIdFromAppLink = data.getString("id_shop")?.toIntOrNull()
                        val currentShopId = pref.shopId
                        if(shopIdFromAppLink != currentShopId){
                            // Ignore the price range when the link targets another shop
                            null
                        } else {
                            requiresFilter = true
                            minPrice to maxPrice
                        }
                    } else {
                        requiresFilter = true
                        minPrice to maxPrice
                    }
                } else null
                // Each comma-separated name has its first letter capitalised and is used as both
                // name and value, already selected: "red,blue" gives Red and Blue.
                val colorValues =
                    if (data.containsKey("color")) {
                        requiresFilter = true
                    colors =
                        data.getString("color")?.split(",")?.map { color ->
                            color.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() }
                                .let { name ->
                                    Filters.Colors(name = name, value = name, isSelected = true)
                                }
                        }?.toMutableSet() ?: mutableSetOf()
                        colors
                    } else {
                        mutableSetOf()
                    }
                val sizeValues =
                    if (data.containsKey("filter_size")) {
                        requiresFilter = true
                        // Quotes are stripped and the name is matched case-insensitively against
                        // the category's quick sizes. With no match, a new selected size is built
                        // from the upper-cased name, so "'m'" becomes M.
                        data.getString("filter_size")?.split(",")?.map { sizeName ->
                            val sizeKeyPaylaod = sizeName.replace("'", "")
                            viewModel.categoryDetails?.filters?.quickSizes?.find {
                                it.value?.lowercase() == sizeKeyPaylaod.lowercase()
                            } ?: Filters.Sizes(
                                value = sizeKeyPaylaod.uppercase(),
                                name = sizeKeyPaylaod.uppercase(),
                                isSelected = true,
                            )
                        }?.toMutableSet() ?: mutableSetOf()
                    } else {
                        sizes
                    }
                // The raw sort_by string becomes orderBy. A later page-0 load can replace it with
                // the response's default sort.
                val sortMethod = if (data.containsKey("sort_by")) {
                    requiresFilter = true
                    data.getString("sort_by")
                } else null
                if (data.containsKey("brand")) {
                    requiresFilter = true
                    brands = data.getString("brand")?.split(",")?.toMutableSet() ?: mutableSetOf()
                }
                // Values under the "category" key go into the vendors set, while categoryFilter
                // fills categories.
                if (data.containsKey("category")) {
                    vendors = data.getString("category")?.split(",")?.toMutableSet() ?: mutableSetOf()
                    requiresFilter = true
                }

                // Argument order follows the ProductFilters constructor: sort, sizes, price pair,
                // colors, categories, vendors, brands.
                if (requiresFilter) {
                    ProductFilters(sortMethod, sizeValues, priceValues, colorValues, categories, vendors, brands)
                } else null
            } else {
                null
            }



        viewRef?.apply {
            var selectedTabId = categoryId
            // Restores state only on a first refresh whose ViewModel already holds a category and
            // products, for example after the view is recreated. The filters parsed above are then
            // dropped in favour of viewModel.selectedFilters.
            if (isFirstRefresh && viewModel.categoryId != 0 && viewModel.products.isNotEmpty()) {
                // Products are already loaded, restore the previous state
                showProducts(viewModel.products, viewModel.headersMap, false, false, categoryId)
                showRelatedCategories(viewModel.relatedCategories)
                showPomeloFilter(shouldShowPomeloFilterUseCase(viewModel.categoryId) || shouldShowPomeloNewArrivalUseCase(viewModel.categoryId))
                viewModel.categoryDetails?.let {
                    showCategoryDetails(it, viewModel.selectedFilters ?: ProductFilters())
                    it.filters?.quickSizes?.let { quickSizes -> showQuickSizes(quickSizes) }
                }
                selectedTabId = viewModel.categoryId
            } else {
                // A fresh load resets paging before getCategoryProducts reads page and categoryId
                // from the ViewModel.
                viewModel.selectedFilters = selectedFilters ?: ProductFilters()
                viewModel.page = 0
                viewModel.canLoadMore = false
                viewModel.categoryId = categoryId

                // Passing true when deep-link filters exist makes the success handler rebuild the
                // selected filters even if the category details have not changed.
                getCategoryProducts(refreshFilters = selectedFilters != null)

                // Disposing first stops a slower earlier response from overwriting the related
                // categories of the current category.
                relatedCategoriesSubscription?.dispose()
                relatedCategoriesSubscription =
                    getRelatedCategoriesUsecase(GetRelatedCategoriesUsecase.RequestValues(viewModel.categoryId))
                        .map {
                            // Errors become an empty list, so a failed lookup simply shows no
                            // related categories.
                            it.children.orEmpty()
                        }
                        .onErrorResumeNext { Single.just(emptyList()) }
                        .applySchedulers()
                        .subscribe(
                            {
                                viewModel.relatedCategories = it
                                viewRef?.showRelatedCategories(it)
                            },
                            {
                                // Do nothing
                            },
                        )
            }
            // Tabs are shown only when checkSpecial finds something for the tab id, which is the
            // restored category when state was restored.
            if (campaignHelper.checkSpecial(selectedTabId) == null) return@apply
            val specialCampaigns = campaignHelper.getSpecialCampaignList(selectedTabId)
            showTabs(selectedTabId, specialCampaigns)
        }
    }

    /**
     * The sort-change event fires only for a non-empty orderBy that differs from the current one.
     * The brand toggle state is then re-derived from the new filter's brands.
     */
    override fun onFiltersSelected(filters: ProductFilters) {
        val previousFilter = viewModel.selectedFilters?:ProductFilters()
        // The snapshot is taken first because the toggle methods change the filter sets in place,
        // and tracking needs the state from before the change.
        val previousFilterTracking = previousFilter.deepCopy()
        if (!filters.orderBy.isNullOrEmpty() && viewModel.selectedFilters?.orderBy != filters.orderBy) {
            analytics.track(
                AnalyticsEvent.ProductListSorted(
                    idSiteCategory = viewModel.categoryId,
                    siteCategoryName = viewModel.categoryDetails?.linkRewrite,
                    sortBy = filters.orderBy
                )
            )
        }
        trackPomeloFilterInteractionUseCase(viewModel.categoryId, currentFilters = filters, previousFilters = previousFilterTracking, categoryName = viewModel.categoryDetails?.linkRewrite, isDeeplink = false, isClick = false, isPomelo = false)
        viewModel.selectedFilters = filters
        viewModel.page = 0
        viewModel.canLoadMore = false
        viewRef?.updatePomeloFilterState(viewModel.selectedFilters?.brands?.contains("Pomelo") == true)
        getCategoryProducts(true)
    }

    /**
     * Toggles one hard-coded brand entry in the selected brands and tells the view whether it is
     * now on.
     */
    override fun onPomeloClick(){
        val previousFilter = viewModel.selectedFilters?:ProductFilters()
        val previousFilterTracking = previousFilter.deepCopy()
        val previousSelectedBrand = viewModel.selectedFilters
        var isPomeloSelected = false
        // The check reads viewModel.selectedFilters, while the change is made on previousFilter.
        // That is the same object, or a new empty one when nothing was selected yet.
        if (previousSelectedBrand?.brands?.contains("Pomelo") == true) {
            previousFilter.brands.remove("Pomelo")
            viewModel.selectedFilters = previousFilter.copy(brands = previousFilter.brands)
        } else {
            isPomeloSelected = true
            previousFilter.brands.add("Pomelo")
            viewModel.selectedFilters = previousFilter.copy(brands = previousFilter.brands)
        }
        trackPomeloFilterInteractionUseCase(viewModel.categoryId, currentFilters = viewModel.selectedFilters?:ProductFilters(), previousFilters = previousFilterTracking, categoryName = viewModel.categoryDetails?.linkRewrite, isDeeplink = false, isClick = true, isPomelo = true)
        viewModel.page = 0
        viewModel.canLoadMore = false
        viewRef?.updatePomeloFilterState(isPomeloSelected)
        getCategoryProducts(true)
    }

    /**
     * Toggles the clicked id in the categories set and reloads without forcing a filter rebuild,
     * so the details panel is redrawn only if the returned details differ.
     */
    override fun onRelatedCategoryClicked(categoryId: Int) {
        val previousFilter = viewModel.selectedFilters?:ProductFilters()
        val previousFilterTracking = previousFilter.deepCopy()
        if (previousFilter.categories.contains(categoryId)) {
            previousFilter.categories.remove(categoryId)
            viewModel.selectedFilters = previousFilter.copy(categories = previousFilter.categories)
        } else {
            previousFilter.categories.add(categoryId)
            viewModel.selectedFilters = previousFilter.copy(categories = previousFilter.categories)
        }
        trackPomeloFilterInteractionUseCase.invoke(
            viewModel.categoryId,
            currentFilters = viewModel.selectedFilters ?: ProductFilters(),
            previousFilters = previousFilterTracking,
            categoryName = viewModel.categoryDetails?.linkRewrite,
            isDeeplink = false,
            isClick = true,
            isPomelo = false
        )
        viewModel.page = 0
        viewModel.canLoadMore = false
        viewRef?.showSelectedRelatedCategories(previousFilter.categories)
        getCategoryProducts()
    }

    /**
     * Adds or removes a quick size by equality in the sizes set, then forces a filter rebuild on
     * reload.
     */
    override fun onQuickSizeClicked(size: Filters.Sizes) {
        val previousFilter = viewModel.selectedFilters?:ProductFilters()
        val previousFilterTracking = previousFilter.deepCopy()
        if (previousFilter.sizes.contains(size)) {
            previousFilter.sizes.remove(size)
            viewModel.selectedFilters = previousFilter.copy(sizes = previousFilter.sizes)
        } else {
            previousFilter.sizes.add(size)
            viewModel.selectedFilters = previousFilter.copy(sizes = previousFilter.sizes)
        }
        trackPomeloFilterInteractionUseCase(viewModel.categoryId, currentFilters = viewModel.selectedFilters?:ProductFilters(), previousFilters = previousFilterTracking, categoryName = viewModel.categoryDetails?.linkRewrite, isDeeplink = false, isClick = true, isPomelo = false)
        viewModel.page = 0
        viewModel.canLoadMore = false
        viewRef?.showSelectedQuickSizes(previousFilter.sizes)
        getCategoryProducts(true)
    }

    /**
     * Shows a campaign only when campaignHelper returns one for the current category.
     */
    override fun onBannerClicked() {
        val clickedBanner = campaignHelper.getBannerCampaign(viewModel.categoryId)
        clickedBanner?.let { viewRef?.showCampaign(it, viewModel.categoryId) }
    }

    override fun onSearchClicked() {
        AnalyticsEvent.SearchBoxClicked(SearchBoxAnalytics.Source.CATEGORY.value).let { analytics.track(it) }
        view?.showSearch()
    }

    /**
     * Clearing canLoadMore before incrementing page means repeated scroll callbacks do nothing
     * until showProducts decides there is another page.
     */
    override fun loadMore() {
        if (!viewModel.canLoadMore) return
        viewModel.canLoadMore = false
        viewModel.page += 1
        getCategoryProducts()
    }

    /**
     * Zips the product page (20 items) with the category details. It needs categoryId, page and
     * selectedFilters to be set on the ViewModel before the call.
     */
    private fun getCategoryProducts(refreshFilters: Boolean = false) {
        // Disposing the previous request means only the latest filters or page can deliver
        // results, so an old page cannot be appended after a filter change.
        categoryProductsSubscription?.dispose()
        categoryProductsSubscription =
            Singles.zip(
                getCategoryProductsUsecase(
                    GetCategoryProductsUsecase.RequestValues(
                        categoryId = viewModel.categoryId,
                        page = viewModel.page,
                        quantity = 20,
                        filters = viewModel.selectedFilters,
                    ),
                ),
                Single.fromCallable { viewModel.page }.flatMap {
                    // The page is read lazily when subscribed. Details are fetched only for page
                    // 0; later pages reuse the cached details, or an empty CategoryItemInfo if
                    // none are cached.
                    if (it == 0) {
                        getCategoryDetailsUsecase(
                            GetCategoryDetailsUsecase.RequestValues(
                                id = viewModel.categoryId,
                                filters = viewModel.selectedFilters,
                            ),
                        )
                    } else {
                        return@flatMap Single.just(viewModel.categoryDetails ?: CategoryItemInfo())
                    }
                },
            )
                .applySchedulers()
                .doOnSubscribe {
                    // Pagination loads skip the full-screen and pagination spinners. Only the
                    // product spinner is hidden afterwards, whether the load succeeds or fails.
                    if (viewModel.page != 0) return@doOnSubscribe
                    viewRef?.apply {
                        showProductLoading(true)
                        showPaginationLoading(true)
                    }
                }
                .doAfterTerminate { viewRef?.apply { showProductLoading(false) } }
                .subscribe(
                    {
                        // Filters are rebuilt when the details differ from the cached ones or
                        // refreshFilters is set: orderBy takes the products response's
                        // defaultSort, and if the details carry filters, fromFilter on that copy
                        // supplies the result.
                        if (it.second != viewModel.categoryDetails || refreshFilters) {
                            val selectedFilters = (viewModel.selectedFilters ?: ProductFilters())
                                .copy(orderBy = it.first.defaultSort)
                                .run { it.second.filters?.let { filter -> fromFilter(filter) } ?: this }
                            viewModel.categoryDetails = it.second
                            viewModel.selectedFilters = selectedFilters
                            viewRef?.apply {
                                showCategoryDetails(it.second, selectedFilters)
                                it.second.filters?.quickSizes?.let { sizes -> showQuickSizes(sizes) }
                                showPomeloFilter(shouldShowPomeloFilterUseCase(viewModel.categoryId) || shouldShowPomeloNewArrivalUseCase(viewModel.categoryId))
                            }
                        }
                        // Calls the private showProducts overload below, not the view method.
                        showProducts(it.first)
                    },
                    {
                        // A failure stops paging. On page 0 the matching "stocks not found"
                        // message (case ignored) shows the empty page and any other error shows
                        // not-found, but the error message is shown for every page.
                        viewModel.canLoadMore = false
                        val errorMessage = errorManager.parseErrorMessage(it)
                        if (viewModel.page == 0) {
                            viewRef?.apply {
                                if (errorMessage.equals("The stocks of the products are not found", ignoreCase = true)) {
                                    showEmptyPage()
                                } else {
                                    showPageNotFound()
                                }
                            }
                        }
                        viewRef?.showError(errorMessage)
                    },
                )
    }

    /**
     * Flattens the grouped response into one list, records header positions and appends when
     * paginating. It then updates paging, the tooltip and list-view analytics.
     */
    private fun showProducts(response: SearchResultProductModel) {
        var count = 0
        val headersMap = mutableMapOf<Int, String>()
        // Header positions are computed only when the response has subcategory products. Otherwise
        // headersMap stays empty, and viewModel.headersMap keeps its previous value.
        if (response.getFetchListProductWithSubCategory().orEmpty().isNotEmpty()) {
            response.groupCategories?.forEach {
                val productSize = it.products?.size ?: 0
                if (productSize == 0) return@forEach
                headersMap[count] = it.category?.categoryName ?: ""
                // Each header takes one slot ahead of its products. Groups of 3, 0 and 2 products
                // give headers at 0 and 4, and the empty group is skipped.
                count += productSize + 1
            }
            viewModel.headersMap = headersMap
        }
        // Grouped results never paginate: canLoadMore needs no headers and a non-empty page.
        val showViewMore = headersMap.isEmpty()
        val products = response.groupCategories?.fold(arrayListOf<Product>()) { acc, category ->
            category.products?.let { acc.addAll(it) }
            acc
        } ?: emptyList()
        // Page 0 replaces the stored products; later pages are appended to them.
        val isPaginating = viewModel.page > 0
        // Append products if paging
        viewModel.products = if (isPaginating) viewModel.products + products else products
        viewModel.canLoadMore = showViewMore && products.isNotEmpty()
        viewRef?.apply {
            showProducts(products, headersMap, isPaginating, !isPaginating,viewModel.categoryId)
            // The remote count limit, the local seen count and the dismissed flag decide the
            // sorting tooltip, and only when the remote sorting flag is true.
            val seeCountResForNewTokens  = remoteDataSource.getInt(RemoteConfig.NEW_CATEGORY_SORTING_SEE_COUNT)
            val seeCount = pref.newCategoryTooltipSeenCount
            val seenWithNewTokens = pref.isNewCategoryToolTipShown
            var toShow = remoteDataSource.getBoolean(RemoteConfig.NEW_CATEGORY_DETAIL_SORTING) == true
            if(toShow){
                // The count goes up on every load while the flag is on, pagination included, but
                // the tooltip is shown only on page 0. With a limit of 3 and no dismissal, it can
                // appear while the stored count is 0 through 3.
                val incrementedSeeCount = seeCount + 1
                pref.newCategoryTooltipSeenCount = incrementedSeeCount
                if(seenWithNewTokens == false && seeCount <= seeCountResForNewTokens){
                    toShow = true
                }else{
                    toShow = false
                }
            }
            if(toShow && !isPaginating){
                showNewSortingOptionsTooltip()
            }
        }


        // Reports the page one-based, with missing product ids as 0, the grid layout in the
        // metadata, and utm values from the last refresh Bundle.
        segmentAnalytics.trackProductListViewed(
            categoryId = viewModel.categoryId.toString(),
            categoryName = viewModel.categoryDetails?.linkRewrite,
            pageNumber = viewModel.page + 1,
            productListIds = products.map { it.productId ?: 0 },
            trackingMetadata = trackingMetadata.copy(refLayout = "grid"),
            activeFilters = viewModel.selectedFilters?.toActiveFilterModel(),
            utmCampaign = refreshData?.getString("utm_campaign"),
            utmMedium = refreshData?.getString("utm_medium"),
            utmSource = refreshData?.getString("utm_source"),
            utmTerm = refreshData?.getString("utm_term"),
            utmContent = refreshData?.getString("utm_content"),
        )
    }

    /**
     * Disposing both requests stops late results from reaching a view that has been detached.
     */
    override fun detachView() {
        super.detachView()
        categoryProductsSubscription?.dispose()
        relatedCategoriesSubscription?.dispose()
    }

    /**
     * Once this flag is set, showProducts no longer shows the sorting tooltip.
     */
    override fun disableNewCategoryTooltip() {
        pref.isNewCategoryToolTipShown = true
    }

    companion object
}
