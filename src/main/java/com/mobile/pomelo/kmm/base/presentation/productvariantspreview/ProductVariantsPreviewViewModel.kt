/*
 * Keeps the tile shown in a swatch overlay that previews a product's variants, starting from a
 * default state. Initialize tracks an overlay-viewed event and stores the tile. Pager moves and
 * variation taps replace the shown tile with one of its variants, keeping the shared variation map
 * and row. Image and details taps emit OpenProductDetail effects and leave state unchanged.
 */
package com.mobile.pomelo.kmm.base.presentation.productvariantspreview

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel

class ProductVariantsPreviewViewModel(
    private val analytics: PmlAnalytics,
) : BaseViewModel<
        ProductVariantsPreviewViewState,
        ProductVariantsPreviewViewAction,
        ProductVariantsPreviewViewEffect
        >(ProductVariantsPreviewViewState()) {

    override fun handleAction(action: ProductVariantsPreviewViewAction) {
        when (action) {
            is ProductVariantsPreviewViewAction.Initialize -> {
                val productId = action.tileState.id
                // Missing tracking data still sends the event, with the category name falling back
                // to an empty string through orEmpty.
                val categoryId = action.tileState.trackingData?.categoryId.orZero()
                val categoryName = action.tileState.trackingData?.categoryName.orEmpty()
                analytics.track(
                    AnalyticsEvent.SwatchOverlayViewed(
                        idSiteCategory = categoryId,
                        siteCategoryName = categoryName,
                        idProduct = productId
                    )
                )
                setState { copy(tileState = action.tileState) }
            }

            is ProductVariantsPreviewViewAction.SetSelectedPosition -> {
                updateSelectedTile(action.value)
            }

            is ProductVariantsPreviewViewAction.OnClickImage ->
                setEffect(ProductVariantsPreviewViewEffect.OpenProductDetail(action.id))

            is ProductVariantsPreviewViewAction.OnClickVariation -> {
                // Looks up the tapped id in the current tile's variation map, so an unknown id
                // does nothing. The variant tile replaces the current one but takes the current
                // map and row, so later taps still resolve. For example, shown tile 10 with map
                // {10, 11, 12}: tapping 11 stores tile 11 with the same map and row productId 11.
                state.value.tileState.variationTileMap[action.id]?.let { tile ->
                    setState {
                        copy(
                            tileState = tile.copy(
                                variationTileMap = tileState.variationTileMap,
                                variationRowState = tileState.variationRowState?.copy(productId = tile.id)
                            )
                        )
                    }
                }
            }

            // Opens the tile currently shown, which after a variant swap is the variant's id, not
            // the one from Initialize.
            ProductVariantsPreviewViewAction.OnClickSeeDetails ->
                setEffect(
                    ProductVariantsPreviewViewEffect.OpenProductDetail(state.value.tileState.id)
                )
        }
    }

    // Makes the same swap as OnClickVariation, but picks the variant by list position. With three
    // variation tiles, position 2 picks the third, while position 3 or -1 gets null from getOrNull
    // and changes nothing.
    private fun updateSelectedTile(position: Int) {
        state.value.getVariationTiles().getOrNull(position)?.let { tile ->
            setState {
                copy(
                    tileState = tile.copy(
                        variationTileMap = tileState.variationTileMap,
                        variationRowState = tileState.variationRowState?.copy(
                            productId = tile.id,
                        )
                    )
                )
            }
        }
    }
}
