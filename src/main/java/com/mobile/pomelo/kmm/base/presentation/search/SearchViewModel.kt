/*
 * Runs the search screen: it turns each SearchViewAction into state changes through setState and
 * into one-off navigation or error signals through setEffect. On Initialize it loads recent
 * queries, top brands and recently viewed products side by side and publishes them in one state
 * update. It then keeps the recently viewed list fresh from a stream that it keeps collecting.
 * Typed queries are debounced through the searchJob field, so only a settled query of three or
 * more characters reaches the suggestion reducer. Tile taps in both product lists go to
 * ProductTileListReducer, which calls back into the private helpers at the end of the class.
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.repository.BrandRepository
import com.mobile.pomelo.kmm.data.repository.SearchRecentQueryRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.product.ObserveRecentlyViewedItemsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SearchViewModel(
    private val searchRecentQueryRepository: SearchRecentQueryRepository,
    private val productTileListReducer: ProductTileListReducer,
    private val productTileStateMapper: ProductTileStateMapper,
    private val observeRecentlyViewedItemsUseCase: ObserveRecentlyViewedItemsUseCase,
    private val brandRepository: BrandRepository,
    private val searchSuggestionResultReducer: SearchSuggestionResultReducer
) : BaseViewModel<SearchViewState, SearchViewAction, SearchViewEffect>(SearchViewState()) {
    /**
     * Holds the pending debounced suggestion lookup. Every SetQuery cancels it before anything new
     * starts, so at most one lookup is waiting at a time.
     */
    private var searchJob: Job? = null

    override fun handleAction(action: SearchViewAction) {
        when (action) {
            is SearchViewAction.Initialize -> {
                viewModelScope.launch {
                    // The three loads run at the same time inside one coroutine. A failed load
                    // becomes an empty list through getOrNull and orEmpty, so it does not hold
                    // back the others.
                    val recentSearchesDeferred = async {
                        searchRecentQueryRepository.getRecentQueries().getOrNull().orEmpty()
                    }
                    val topBrandsDeferred = async {
                        brandRepository.getTopBrands().getOrNull().orEmpty()
                    }
                    val recentlyViewedProductsDeferred = async {
                        // Only the first emission is used for this first snapshot; a flow that
                        // ends without emitting gives an empty list.
                        observeRecentlyViewedItemsUseCase().firstOrNull()?.getOrNull()
                            .orEmpty()
                            .map { productTileStateMapper(it) }
                    }

                    // All three lists are awaited before setState, so initializeComplete is set
                    // together with every loaded list and the screen never sees partial data.
                    val recentSearches = recentSearchesDeferred.await()
                    val topBrands = topBrandsDeferred.await()
                    val recentlyViewedProducts = recentlyViewedProductsDeferred.await()

                    setState {
                        copy(
                            initializeComplete = true,
                            hint = action.hint,
                            brands = topBrands,
                            recentlyViewedProducts = recentlyViewedProducts,
                            recentSearches = recentSearches
                        )
                    }
                }
                // This second coroutine goes on collecting after the first snapshot. Whichever
                // coroutine calls setState last decides recentlyViewedProducts.
                viewModelScope.launch {
                    observeRecentlyViewedItemsUseCase(true).collectLatest { result ->
                        setState {
                            copy(
                                recentlyViewedProducts = result.getOrNull().orEmpty()
                                    .map {
                                        productTileStateMapper(it)
                                    }
                            )
                        }
                    }
                }
            }

            SearchViewAction.OnClickClearRecentSearches -> {
                // The state list is emptied right after the call, without checking any result from
                // it.
                searchRecentQueryRepository.clearHistory()
                setState {
                    copy(recentSearches = emptyList())
                }
            }

            is SearchViewAction.OnSubmitQuery -> {
                // Only the repository gets the new query here; the recentSearches in state stays
                // as it is until the next Initialize.
                searchRecentQueryRepository.saveRecentQuery(action.query)
                setEffect(
                    SearchViewEffect.OpenSearch(action.query)
                )
            }

            is SearchViewAction.SetQuery -> {
                // Queries shorter than three characters get no suggestions
                if (action.query.length < 3) {
                    // For example, deleting back from "abc" to "ab" cancels any pending lookup and
                    // clears the suggestions at once.
                    searchJob?.cancel()
                    searchJob = null
                    setState {
                        copy(query = action.query, suggestionResult = null)
                    }
                } else {
                    // The query is written to state before the job starts, because the delayed
                    // check compares against state.value.query.
                    setState {
                        copy(query = action.query)
                    }
                    searchJob?.cancel()
                    searchJob = null

                    searchJob = viewModelScope.launch {
                        // 500 ms debounce: if "shi" is followed by "shir" within 500 ms, the first
                        // job is cancelled and only "shir" is looked up.
                        delay(500)
                        // A job whose query no longer matches the state ends without touching
                        // suggestionResult.
                        if (action.query != state.value.query) return@launch
                        searchSuggestionResultReducer(action.query).let { result ->
                            setState {
                                copy(
                                    suggestionResult = result
                                )
                            }
                        }
                    }
                }
            }

            SearchViewAction.OnClickSeeAllRecentlyViewedProducts -> setEffect(
                SearchViewEffect.OpenRecentlyViewedProducts
            )

            is SearchViewAction.OnClickBrand -> {
                setEffect(
                    SearchViewEffect.OpenCategory(
                        id = action.brand.idCategory.orZero(),
                        trackingMetadata = TrackingMetadata(referralType = "searchbox")
                    )
                )
            }

            is SearchViewAction.RecentlyViewedProductTileList -> {
                viewModelScope.launch {
                    // The reducer gets the current list and the callbacks; setItems writes the
                    // changed list back to recentlyViewedProducts.
                    productTileListReducer(
                        action = action.productTileListAction,
                        items = state.value.recentlyViewedProducts,
                        setLoading = ::setLoading,
                        setItems = {
                            setState {
                                copy(
                                    recentlyViewedProducts = it
                                )
                            }
                        },
                        handleError = ::showError,
                        openProductVariantPreview = ::openProductVariantPreview,
                        openProductDetail = ::openProductDetail
                    )
                }
            }

            is SearchViewAction.SuggestProductTileList -> {
                viewModelScope.launch {
                    productTileListReducer(
                        action = action.productTileListAction,
                        items = state.value.suggestionResult?.products.orEmpty(),
                        setLoading = ::setLoading,
                        setItems = {
                            setState {
                                // If suggestionResult has become null in the meantime, for example
                                // after the query was shortened, it stays null and the update is
                                // dropped.
                                copy(
                                    suggestionResult = suggestionResult?.copyWithProducts(
                                        products = it
                                    )
                                )
                            }
                        },
                        handleError = ::showError,
                        openProductVariantPreview = ::openProductVariantPreview,
                        openProductDetail = ::openProductDetail
                    )
                }
            }

            is SearchViewAction.OnClickCategory -> {
                // Category, brand and suggestion clicks all open a category with the same referral
                // tag.
                setEffect(
                    SearchViewEffect.OpenCategory(
                        id = action.id,
                        trackingMetadata = TrackingMetadata(referralType = "searchbox")
                    )
                )
            }

            SearchViewAction.OnClickAtoZBrand -> setEffect(
                SearchViewEffect.OpenAtoZBrand
            )

            is SearchViewAction.OnClickSearchSuggestionQueryItem -> {
                // The suggestion's name is saved as a recent query before the category opens, in
                // the same way a submitted query is saved.
                searchRecentQueryRepository.saveRecentQuery(action.state.name)
                setEffect(
                    SearchViewEffect.OpenCategory(
                        id = action.state.id,
                        trackingMetadata = TrackingMetadata(referralType = "searchbox")
                    )
                )
            }
        }
    }

    /**
     * A single loading flag serves both tile lists, so either reducer call can turn it on or off.
     */
    private fun setLoading(value: Boolean) {
        setState { copy(loading = value) }
    }

    /**
     * This helper and the two after it turn the reducer's callbacks into one-off effects, so the
     * screen handles errors and product navigation itself.
     */
    private fun showError(e: PmlException) {
        setEffect(SearchViewEffect.ShowError(e))
    }

    private fun openProductVariantPreview(state: ProductTileState) {
        setEffect(SearchViewEffect.OpenProductVariantPreview(state))
    }

    private fun openProductDetail(state: ProductTileState) {
        setEffect(SearchViewEffect.OpenProductDetail(state))
    }

    companion object
}
