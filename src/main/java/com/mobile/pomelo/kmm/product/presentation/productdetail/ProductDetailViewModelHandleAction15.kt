package com.mobile.pomelo.kmm.product.presentation.productdetail

/**
 * Sets bottomSheetState to null, so no bottom sheet is set afterwards.
 */
internal object ProductDetailViewModelHandleAction15 : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(bottomSheetState = null)
    }
}
