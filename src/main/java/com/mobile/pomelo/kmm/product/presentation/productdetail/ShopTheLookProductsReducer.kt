/*
 * Replaces the shop-the-look product list with the given tiles and drops any earlier list, so an
 * empty list leaves it empty.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal class ShopTheLookProductsReducer(
    private val products: List<ProductTileState>
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(shopTheLookProducts = products)
    }
}
