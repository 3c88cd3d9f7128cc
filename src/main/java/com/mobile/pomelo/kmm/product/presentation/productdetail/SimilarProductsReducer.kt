/*
 * Replaces the similar-products list with the given tiles instead of merging them, so the state
 * holds only the latest list passed in.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal class SimilarProductsReducer(
    private val products: List<ProductTileState>
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(similarProducts = products)
    }
}
