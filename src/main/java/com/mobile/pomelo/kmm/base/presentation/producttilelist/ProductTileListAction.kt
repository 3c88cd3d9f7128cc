/*
 * Actions a product tile list can send for a tile: toggling its wishlist flag, choosing a variant,
 * opening the variant preview or opening the tile.
 */
package com.mobile.pomelo.kmm.base.presentation.producttilelist

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface ProductTileListAction {
    /**
     * Because the defaulted flag comes first, a caller that omits isFromPDP must pass productId by
     * name.
     */
    data class ToggleWishlist(val isFromPDP: Boolean = false, val productId: Int) :
        ProductTileListAction

    data class SelectVariation(val variantProductId: Int, val tileState: ProductTileState) :
        ProductTileListAction

    data class OnClickSeeMoreVariant(val productTileState: ProductTileState) :
        ProductTileListAction

    data class OnClickProductTile(val productTileState: ProductTileState) : ProductTileListAction
}
