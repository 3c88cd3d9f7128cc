package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ResetVoucherAndCashBackReducer : (
    ProductDetailViewState
) -> ProductDetailViewState {
    /**
     * Only isVoucherButtonExpanded is reset here; isEnable and type keep their values.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            isVoucherButtonExpanded = false
        )
    }
}
