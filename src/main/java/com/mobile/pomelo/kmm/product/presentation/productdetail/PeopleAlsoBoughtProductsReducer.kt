package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal class PeopleAlsoBoughtProductsReducer(
    private val products: List<ProductTileState>
) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * Replaces peopleAlsoBoughtProducts with the given list instead of appending to the old one.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(peopleAlsoBoughtProducts = products)
    }
}
