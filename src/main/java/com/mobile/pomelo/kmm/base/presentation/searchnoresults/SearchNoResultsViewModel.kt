/*
 * Drives a search screen that has no results: it stores the query, then fills the screen with
 * recommended products and top brands, and turns taps into navigation effects. Actions enter
 * through handleAction. Initialize starts both repository requests in parallel inside
 * viewModelScope and writes their results to the state in a single update. Clicks on brands and
 * categories emit effects tagged with the same referral type. Product-tile actions go to
 * ProductTileListReducer, which reads the current product list and reports back through callbacks
 * that update the state or emit effects.
 */
package com.mobile.pomelo.kmm.base.presentation.searchnoresults

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.repository.BrandRepository
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

internal class SearchNoResultsViewModel(
    private val productRepository: ProductRepository,
    private val brandRepository: BrandRepository,
    private val productTileStateMapper: ProductTileStateMapper,
    private val productTileListReducer: ProductTileListReducer
) : BaseViewModel<
    SearchNoResultsViewState,
    SearchNoResultsViewAction,
    SearchNoResultsViewEffect>(SearchNoResultsViewState()) {

    companion object {
        /**
         * Sent as the referralType of every TrackingMetadata this view model attaches to
         * navigation effects.
         */
        const val REF_TYPE = "zero_search_result"
    }

    /**
     * A getter, so each effect gets a new TrackingMetadata instance with the same referral type.
     */
    private val trackingMetadata get() = TrackingMetadata(referralType = REF_TYPE)

    override fun handleAction(action: SearchNoResultsViewAction) {
        when (action) {
            is SearchNoResultsViewAction.Initialize -> {
                viewModelScope.launch {
                    // The query is stored before any request starts, so it is already in the state
                    // while the recommendations load.
                    setState { copy(query = action.query) }

                    // Both async blocks start before either is awaited, so the two requests run at
                    // the same time. A failed result becomes null through getOrNull and then an
                    // empty list.
                    val justForYouProductsDeferred = async {
                        productRepository.getCustomRecommendationProducts().getOrNull()?.products
                            .orEmpty()
                            .map { productTileStateMapper.invoke(it) }
                    }

                    val brandsDeferred = async {
                        brandRepository.getTopBrands().getOrNull().orEmpty()
                    }

                    // Awaiting in sequence still waits for both requests. The combined time is
                    // that of the slower request, not the sum of the two.
                    val justForYouProducts = justForYouProductsDeferred.await()
                    val brands = brandsDeferred.await()
                    // initializing becomes false even if both lists came back empty, so a failure
                    // shows an empty screen rather than an error.
                    setState {
                        copy(
                            initializing = false,
                            brands = brands,
                            justForYouProducts = justForYouProducts
                        )
                    }
                }
            }
            SearchNoResultsViewAction.OnClickAtoZBrand -> {
                setEffect(SearchNoResultsViewEffect.OpenAtoZBrand)
            }
            is SearchNoResultsViewAction.OnClickBrand -> {
                // A brand with a null idCategory opens category 0, because orZero replaces the
                // null.
                setEffect(
                    SearchNoResultsViewEffect.OpenCategory(
                        id = action.brand.idCategory.orZero(),
                        trackingMetadata = trackingMetadata
                    )
                )
            }
            is SearchNoResultsViewAction.OnClickCategory -> {
                setEffect(
                    SearchNoResultsViewEffect.OpenCategory(
                        id = action.id,
                        trackingMetadata = trackingMetadata
                    )
                )
            }
            is SearchNoResultsViewAction.SuggestProductTileList -> {
                viewModelScope.launch {
                    // The reducer gets a snapshot of justForYouProducts taken when this coroutine
                    // starts. Any edits it makes come back through setItems, which replaces the
                    // list in the state.
                    productTileListReducer(
                        action = action.productTileListAction,
                        items = state.value.justForYouProducts,
                        setLoading = { loading ->
                            setState { copy(loading = loading) }
                        },
                        setItems = {
                            setState { copy(justForYouProducts = it) }
                        },
                        handleError = { setEffect(SearchNoResultsViewEffect.ShowError(it)) },
                        openProductVariantPreview = {
                            setEffect(
                                SearchNoResultsViewEffect.OpenProductVariantPreview(
                                    productTileState = it,
                                    trackingMetadata = trackingMetadata
                                )
                            )
                        },
                        openProductDetail = { product ->
                            setEffect(
                                SearchNoResultsViewEffect.OpenProductDetail(
                                    productTileState = product,
                                    trackingMetadata = trackingMetadata
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}
