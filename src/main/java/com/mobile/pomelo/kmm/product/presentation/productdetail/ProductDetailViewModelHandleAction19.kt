package com.mobile.pomelo.kmm.product.presentation.productdetail

/**
 * Sets isVoucherVisible to false; the rest of the state is left untouched.
 */
internal object ProductDetailViewModelHandleAction19 : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(isVoucherVisible = false)
    }
}
