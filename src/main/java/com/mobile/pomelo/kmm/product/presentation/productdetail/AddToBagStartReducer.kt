/*
 * Turns progress on when addProductToBag begins and copies every other state field unchanged.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object AddToBagStartReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            progress = true
        )
    }
}
