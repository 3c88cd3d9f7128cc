package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ProductDetailViewModelHandleAction9 : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // Clears the waitlisted flag; the reverse of ProductDetailViewModelHandleAction10.
        return state.copy(isWaitListed = false)
    }
}
