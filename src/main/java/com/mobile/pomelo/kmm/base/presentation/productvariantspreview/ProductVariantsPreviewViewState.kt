/*
 * Holds the state for a product variants preview, deriving the selected variant's position and its
 * tiles from one product tile state.
 */
package com.mobile.pomelo.kmm.base.presentation.productvariantspreview

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

data class ProductVariantsPreviewViewState(
    val tileState: ProductTileState = ProductTileState(0),
) {
    /**
     * This is the index of the item whose productId matches. It is -1 when no item matches, and 0
     * only when there is no variation row.
     */
    val selectedPosition: Int = tileState.variationRowState?.run {
        items.indexOfFirst { it.productId == productId }
    } ?: 0

    /**
     * Tiles keep the row's item order, and items with no map entry are dropped.
     */
    fun getVariationTiles() = tileState.variationRowState?.items.orEmpty().mapNotNull {
        tileState.variationTileMap[it.productId]
    }
}
