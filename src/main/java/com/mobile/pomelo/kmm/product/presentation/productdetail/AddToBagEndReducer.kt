/*
 * Turns progress off at the end of addProductToBag and leaves every other state field as it was.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object AddToBagEndReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            progress = false
        )
    }
}
