/*
 * Replaces the just-for-you product list with the given tiles instead of appending to it, so an
 * empty list clears the section's items.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal class JustForYouProductsReducer(
    private val products: List<ProductTileState>
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(justForYouProducts = products)
    }
}
