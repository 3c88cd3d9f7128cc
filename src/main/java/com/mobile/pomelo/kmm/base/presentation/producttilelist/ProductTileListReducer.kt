/*
 * Handles one tile action per call against the list it is given. When a colour is not yet known it
 * fetches tiles through the product repository, and it reports results only through the callbacks
 * passed in. Fetched variants are cached in each tile's variationTileMap, so later swatch picks
 * and the see-more preview reuse tiles already loaded. Loading is switched on and off around each
 * repository call, and errors go to handleError instead of being thrown. It suspends, so callers
 * such as AddToBagViewModel launch it in their own scope.
 */
package com.mobile.pomelo.kmm.base.presentation.producttilelist

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.product.data.usecase.ToggleProductWishListUseCase

/**
 * The tile actions shared by every product list (search, category, recommendations, recently
 * viewed, similar products, product detail): wishlist toggle, colour swatch pick, see more
 * colours and tile click. The screen's state is read from [items] and written back through the
 * callbacks only.
 */
class ProductTileListReducer(
    private val toggleProductWishListUseCase: ToggleProductWishListUseCase,
    private val userRepository: UserRepository,
    private val productRepository: ProductRepository,
    private val productTileStateMapper: ProductTileStateMapper,
    private val analytics: PmlAnalytics,
) {

    suspend operator fun invoke(
        action: ProductTileListAction,
        items: List<ProductTileState>,
        setLoading: (Boolean) -> Unit,
        setItems: (List<ProductTileState>) -> Unit,
        handleError: (PmlException) -> Unit,
        openAuthentication: () -> Unit = {},
        openProductVariantPreview: (ProductTileState) -> Unit,
        openProductDetail: (ProductTileState) -> Unit,
        showSnackbar: (PmlTextData) -> Unit = {},
        showWishlistConfirmation: (productId: Int) -> Unit = {},
    ) {
        when (action) {
            is ProductTileListAction.ToggleWishlist -> {
                // Anonymous sessions count as signed out: the wishlist is not touched and only
                // openAuthentication runs.
                if (!userRepository.isUserAuthenticated() || userRepository.isAnonymous()) {
                    openAuthentication()
                    return
                }
                // A product id not found in items still toggles. It is sent as not in the wishlist
                // and without name, brand or category.
                val tile = items.find { it.id == action.productId }
                // current carries every emission forward, so each update keeps the earlier ones
                // from the same flow instead of restarting from items.
                var current = items
                toggleProductWishListUseCase(
                    params = ToggleProductWishListUseCase.Params(
                        id = action.productId,
                        isCurrentlyInWishlist = tile?.isWishlist == true,
                        productName = tile?.name,
                        brand = tile?.manufacturerName,
                        categoryId = tile?.trackingData?.categoryId,
                        categoryName = tile?.trackingData?.categoryName,
                    ),
                    showWishlistRemoveConfirmation = showWishlistConfirmation
                ).collect { (productId, isWishlist) ->
                    current = current.map { if (it.id == productId) it.copy(isWishlist = isWishlist) else it }
                    // Each emission is pushed to the screen as it arrives.
                    setItems(current)
                }
            }

            is ProductTileListAction.SelectVariation -> {
                val tile = action.tileState
                // Tapping the swatch of the colour already shown does nothing.
                if (action.variantProductId == tile.id) return
                // A colour fetched once is kept in the tile's map, so picking it again needs no call.
                val variant = tile.variationTileMap[action.variantProductId] ?: run {
                    setLoading(true)
                    // The variant is fetched as a one-id list. An empty success result ends the
                    // action with no change.
                    val result = productRepository.getRecentlyViewedList(listOf(action.variantProductId.toString()))
                    setLoading(false)
                    when (result) {
                        is PmlResult.Error -> {
                            handleError(result.error.ex)
                            // This returns from invoke, so the list is left unchanged.
                            return
                        }
                        is PmlResult.Success -> result.value.firstOrNull()?.let(productTileStateMapper::invoke) ?: return
                    }
                }
                // The selected tile takes the variant's data but keeps the original swatch row,
                // with the row's productId moved to the variant so the highlight follows. The old
                // and new colours are both stored in the map, each with an empty map of its own so
                // tiles do not nest. Example: tile 10 with an empty map picking 11 gives tile 11
                // with map keys 10 and 11.
                val selected = variant.copy(
                    variationRowState = tile.variationRowState?.copy(productId = variant.id),
                    variationTileMap = tile.variationTileMap +
                        (tile.id to tile.copy(variationTileMap = emptyMap())) +
                        (variant.id to variant.copy(variationTileMap = emptyMap())),
                    trackingData = variant.trackingData ?: tile.trackingData,
                )
                // Tiles are matched by uniqueID or equality, so every occurrence of the tapped
                // tile is replaced.
                setItems(items.map { if (it.uniqueID == tile.uniqueID || it == tile) selected else it })
            }

            is ProductTileListAction.OnClickSeeMoreVariant -> {
                // The event is tracked before loading, so it is sent even when fetching the
                // colours fails.
                analytics.track(
                    AnalyticsEvent.SwatchOverlayViewed(
                        idSiteCategory = action.productTileState.trackingData?.categoryId,
                        siteCategoryName = action.productTileState.trackingData?.categoryName,
                        idProduct = action.productTileState.id,
                    )
                )
                // A null result means the error was already handled, and no preview opens.
                openProductVariantPreview(withAllVariations(action.productTileState, setLoading, handleError) ?: return)
            }

            is ProductTileListAction.OnClickProductTile -> openProductDetail(action.productTileState)
        }
    }

    /**
     * The tile with every colour of its row in its map, so the variant preview can page through
     * them; colours not seen yet are fetched in one call.
     */
    private suspend fun withAllVariations(
        tile: ProductTileState,
        setLoading: (Boolean) -> Unit,
        handleError: (PmlException) -> Unit,
    ): ProductTileState? {
        // known includes the tile itself, so its own colour is never refetched.
        val known = tile.variationTileMap + (tile.id to tile.copy(variationTileMap = emptyMap()))
        // Ids keep the row's order, and any id already in known is skipped. A tile without a row
        // has nothing missing and returns at once.
        val missing = tile.variationRowState?.items.orEmpty().map { it.productId }.filterNot(known::containsKey)
        if (missing.isEmpty()) return tile.copy(variationTileMap = known)
        setLoading(true)
        val result = productRepository.getRecentlyViewedList(missing.map(Int::toString))
        setLoading(false)
        // Failure returns null. Success merges the fetched tiles by id, so an id the call did not
        // return is simply absent from the map.
        return when (result) {
            is PmlResult.Error -> {
                handleError(result.error.ex)
                null
            }
            is PmlResult.Success -> tile.copy(
                variationTileMap = known + result.value.map(productTileStateMapper::invoke).associateBy { it.id }
            )
        }
    }
}
