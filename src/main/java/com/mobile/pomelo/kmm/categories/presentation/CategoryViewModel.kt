/*
 * Drives the category product page. Facet picks on the filter screen go into selectedFacets, and
 * each pick only refreshes the product count. Confirming merges the picks into appliedFacets and
 * refetches from page 0. Products, the count and the banner each run in their own job. A new
 * first-page fetch cancels the one in progress, and a new count cancels the pending count.
 * Pagination instead relies on the isLoading guard and advances the page in state before fetching.
 */
package com.mobile.pomelo.kmm.categories.presentation

import android.os.CountDownTimer
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.extension.symmetricDifference
import com.mobile.pomelo.kmm.categories.mappers.GroupCategoryToCategoryAdapterItemMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.WishlistItemRepository
import com.mobile.pomelo.kmm.data.usecase.GetCategoryDetailsUsecase
import com.mobile.pomelo.kmm.data.usecase.GetCategoryProductsUsecase
import com.mobile.pomelo.kmm.profile.domain.usecase.ObserveSkinnyBannerDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The category page: pages of the category's products under the applied facets, the filter and
 * sort screens (picks stay pending until confirmed; the product count follows them), the tile
 * actions and the skinny banner.
 */
class CategoryViewModel(
    internal val getCategoryProductsUsecase: GetCategoryProductsUsecase,
    internal val getCategoryDetailsUsecase: GetCategoryDetailsUsecase,
    private val observeSkinnyBannerDataUseCase: ObserveSkinnyBannerDataUseCase,
    private val wishlistItemRepository: WishlistItemRepository,
    internal val groupCategoryMapper: GroupCategoryToCategoryAdapterItemMapper,
    internal val productTileListReducer: ProductTileListReducer,
    private val deeplinkHandler: CategoryPageDeeplinkHandlerImpl,
    internal val remoteConfig: RemoteConfigRemoteDataSource,
    internal val pmlAnalytics: PmlAnalytics,
    internal val analytics: PomeloAnalytics,
) : BaseViewModel<CategoryViewState, CategoryViewAction, CategoryViewEffect>(CategoryViewState()) {

    /**
     * A lateinit property: reading it before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var skinnyBannerTimer: CountDownTimer
    /**
     * fetchFirstPage cancels this job before starting. PaginateMore replaces it without cancelling
     * and relies on isLoading to stop overlapping pages.
     */
    private var productsJob: Job? = null
    /**
     * Each facet change cancels the pending count, so the count that finally arrives matches the
     * latest pick.
     */
    private var countJob: Job? = null
    private var skinnyBannerJob: Job? = null

    override fun handleAction(action: CategoryViewAction) {
        when (action) {
            is CategoryViewAction.Initialize -> {
                // The seeded state comes first, so that applySelection and the first fetch both
                // work from it.
                setState(InitializeCategoryStateUpdate(action))
                applySelection()
                fetchFirstPage()
                // Cancelled before relaunch so that re-initializing never leaves two collectors
                // writing the banner.
                skinnyBannerJob?.cancel()
                skinnyBannerJob = viewModelScope.launch {
                    observeSkinnyBannerDataUseCase().filterNotNull().collect(SkinnyBannerCollector(this@CategoryViewModel))
                }
            }

            CategoryViewAction.SortClicked -> setEffect(CategoryViewEffect.OpenSortScreen)
            CategoryViewAction.CategoryClicked -> setEffect(CategoryViewEffect.OpenCategoryFilterScreen)
            CategoryViewAction.SearchClicked, CategoryViewAction.HoolahBannerClicked -> Unit

            // State is read again for each cache entry, and a tile is updated only when it is
            // found and its flag differs. For example, cache {"p1" to true} with p1 at index 3 not
            // wishlisted gives WishListItemStateUpdate(3, entry).
            CategoryViewAction.ResumeCheck -> viewModelScope.launch {
                // Wishlist changes made on other screens (product page, wishlist) reach the tiles.
                wishlistItemRepository.getAllFromCache().forEach { entry ->
                    val index = state.value.products.indexOfFirst { it.id == entry.key }
                    if (index >= 0 && state.value.products[index].isWishlist != entry.value) {
                        setState(WishListItemStateUpdate(index, entry))
                    }
                }
            }

            CategoryViewAction.OnBackPressed -> {
                // Leaving a filter screen drops the picks that were not confirmed.
                setState { copy(selectedFacets = emptySet()) }
                // Pending picks are cleared before leaving, so reopening the filter screen starts
                // from the applied facets alone.
                setEffect(CategoryViewEffect.ClickBack)
            }

            CategoryViewAction.ConfirmFilterSelection -> {
                // Merging must come before the fetch so that the refetch uses the newly confirmed
                // facets.
                applySelection()
                fetchFirstPage()
            }

            CategoryViewAction.ClearAllFilterSelection -> {
                // Clears the applied facets and then the pending ones, and refetches.
                // applySelection is not called here.
                setState(ClearAppliedFacetsStateUpdate)
                setState { copy(selectedFacets = emptySet()) }
                fetchFirstPage()
            }

            CategoryViewAction.SkinnyBannerClicked -> state.value.skinnyBannerViewState?.let {
                setEffect(CategoryViewEffect.OpenSkinnyBannerLink(it.deeplinkUrl))
            }

            CategoryViewAction.PaginateMore -> {
                // Ignored while a fetch is running or when no more pages remain, which keeps a
                // scroll from requesting the same page twice.
                if (state.value.isLoading || !state.value.pageState.canLoadMore) return
                setState { copy(isLoading = true, pageState = pageState.copy(page = pageState.page + 1)) }
                productsJob = viewModelScope.launch { fetchProducts(refreshFilters = false) }
            }

            is CategoryViewAction.SelectedFilter -> {
                setState(SelectedFilterReducer(action))
                // Picks only change the count. The product list stays as it is until
                // ConfirmFilterSelection.
                updateProductCount()
            }

            is CategoryViewAction.ClearFacet -> {
                setState(ClearFacetReducer(action))
                updateProductCount()
            }

            is CategoryViewAction.ExpandFilterSection -> setState {
                // Toggles the section. An absent or false entry becomes true and a true entry
                // becomes false, so {"size" to true} tapped becomes {"size" to false}.
                copy(expandedFacets = expandedFacets + (action.filter.type to (expandedFacets[action.filter.type] != true)))
            }

            is CategoryViewAction.CategoryProductListAction -> viewModelScope.launch {
                // Hands the current product list to the shared tile reducer and writes its result
                // back through ProductsStateUpdate.
                LaunchProductTileListReducer(
                    viewModel = this@CategoryViewModel,
                    action = action.action,
                    items = state.value.products,
                    setItems = { setState(ProductsStateUpdate(it)) },
                ).execute()
            }
        }
    }

    /** The pending picks join the applied facets. */
    private fun applySelection() = setState {
        // Pending picks are cleared in the same step as the merge, so they are never applied
        // twice.
        copy(appliedFacets = appliedFacets.symmetricDifference(selectedFacets), selectedFacets = emptySet(), isAppliedFilter = true)
    }

    private fun fetchFirstPage() {
        productsJob?.cancel()
        // The first page replaces the products shown.
        setState { copy(isLoading = true, products = emptyList(), pageState = pageState.copy(page = 0, canLoadMore = true)) }
        productsJob = viewModelScope.launch {
            fetchProducts(refreshFilters = true)
            // The empty-results flag is taken from the products after the fetch. For example, a
            // fetch that adds no products sets showNoProducts to true.
            setState { copy(isLoading = false, showNoProducts = products.isEmpty()) }
        }
    }

    private fun updateProductCount() {
        countJob?.cancel()
        countJob = viewModelScope.launch { fetchTotalProductCount() }
    }
}
