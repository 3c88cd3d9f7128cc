/*
 * Turns the progress flag off in a copy of the state, leaving every other field unchanged.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object StopLoadingReducer : (
    ProductDetailViewState
) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            progress = false
        )
    }
}
