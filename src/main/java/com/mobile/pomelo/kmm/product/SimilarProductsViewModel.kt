/*
 * Builds the paged tile list for the similar products or just-for-you screen and applies tile
 * actions to it. Initialize picks one of two use cases by list type, maps each page's items to
 * tiles, caches the paging flow in viewModelScope and combines it with changedTiles into the
 * state's items flow. ProductTileAction runs the shared tile reducer on the tiles the view
 * reports, and keepChanges stores each tile it altered, so the combined flow emits pages again
 * with those tiles swapped in. Before Initialize the state's items is an empty flow, so nothing is
 * shown.
 */
package com.mobile.pomelo.kmm.product

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.base.string.PomeloString
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.usecase.GetCustomRecommendationsUsecase
import com.mobile.pomelo.kmm.profile.domain.usecase.product.GetSimilarProductsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The paged list of products similar to one product, or of products picked for the customer
 * ([Companion.ListType.JUST_FOR_YOU]). Tile changes (wishlist, colour) are kept per product and
 * laid over the pages.
 */
class SimilarProductsViewModel(
    private val getSimilarProductsUseCase: GetSimilarProductsUseCase,
    private val getCustomRecommendationsUsecase: GetCustomRecommendationsUsecase,
    private val productTileStateMapper: ProductTileStateMapper,
    private val productTileListReducer: ProductTileListReducer,
    private val errorMessageMapper: ErrorMessageMapper,
) : BaseViewModel<SimilarProductsViewState, SimilarProductsViewAction, SimilarProductsViewEffect>(
    initialState = SimilarProductsViewState()
) {

    /** Tiles changed by tile actions, by the id of the product the page holds. */
    private val changedTiles = MutableStateFlow<Map<Int, ProductTileState>>(emptyMap())

    override fun handleAction(action: SimilarProductsViewAction) {
        when (action) {
            is SimilarProductsViewAction.Initialize -> {
                // Any other listType, null or SIMILAR, takes the similar products path and title.
                val justForYou = action.listType == Companion.ListType.JUST_FOR_YOU
                val pages = if (justForYou) {
                    getCustomRecommendationsUsecase(action.productId, action.trackingMetadata, action.categoryId, action.categoryName)
                } else {
                    getSimilarProductsUseCase(action.productId, action.trackingMetadata, action.categoryId, action.categoryName)
                }
                // cachedIn keeps the loaded pages in viewModelScope, so a new collector of items
                // gets the cached pages rather than starting paging again.
                val tiles: Flow<PagingData<ProductTileState>> = pages
                    .map { page -> page.map(productTileStateMapper::invoke) }
                    .cachedIn(viewModelScope)
                // Each emission of either flow gives the latest page with a changed tile put in
                // place of the page tile that has the same product id.
                setState {
                    copy(
                        title = PmlTextData.StringRes(
                            if (justForYou) PomeloString.justfor_you_products_title else PomeloString.similar_products_title
                        ),
                        items = combine(tiles, changedTiles) { page, changed ->
                            page.map { changed[it.id] ?: it }
                        }
                    )
                }
            }

            is SimilarProductsViewAction.ProductTileAction -> viewModelScope.launch {
                // Loading and variant preview callbacks do nothing on this screen; errors and
                // messages both become snackbar effects.
                productTileListReducer(
                    action = action.action,
                    items = action.items,
                    setLoading = {},
                    setItems = { updated -> keepChanges(action.items, updated) },
                    handleError = { setEffect(SimilarProductsViewEffect.ShowSnackbar(errorMessageMapper(it))) },
                    openProductVariantPreview = {},
                    openProductDetail = { setEffect(SimilarProductsViewEffect.RouteToProductDetail(it.id)) },
                    showSnackbar = { setEffect(SimilarProductsViewEffect.ShowSnackbar(it)) },
                )
            }
        }
    }

    /**
     * Records each tile that the reducer changed under the id of the product its page holds (a
     * tile showing another colour keeps the page's product id in [changedTiles]).
     */
    private fun keepChanges(shown: List<ProductTileState>, updated: List<ProductTileState>) {
        // pageIds inverts the map, so a tile already changed once, possibly now with another
        // product id, is filed again under its page's id. Example: page product 10 switched to
        // colour variant 11 is stored as 10 -> tile 11; a later wishlist change on tile 11 finds
        // 11 -> 10 and overwrites key 10, so the page's tile 10 stays replaced.
        changedTiles.update { changed ->
            val pageIds = changed.entries.associate { (pageId, tile) -> tile.id to pageId }
            // Unchanged tiles are dropped, and zip stops at the shorter of the two lists.
            changed + shown.zip(updated)
                .filter { (before, after) -> before != after }
                .associate { (before, after) -> (pageIds[before.id] ?: before.id) to after }
        }
    }

    /**
     * The list type comes in with Initialize; only JUST_FOR_YOU switches the source and the title.
     */
    companion object {
        enum class ListType {
            SIMILAR,
            JUST_FOR_YOU
        }
    }
}
