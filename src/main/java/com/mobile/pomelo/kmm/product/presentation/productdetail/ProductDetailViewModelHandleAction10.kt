package com.mobile.pomelo.kmm.product.presentation.productdetail

/**
 * Marks the product waitlisted; every other state field is kept unchanged.
 */
internal object ProductDetailViewModelHandleAction10 : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(isWaitListed = true)
    }
}
