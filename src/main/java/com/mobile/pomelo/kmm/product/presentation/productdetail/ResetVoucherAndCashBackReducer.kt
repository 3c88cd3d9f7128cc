package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ResetVoucherAndCashBackReducer : (
    ProductDetailViewState
) -> ProductDetailViewState {
    /**
     * Only isAbleToExpandVouchers is reset here; isEnable and type keep their values.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            isAbleToExpandVouchers = false
        )
    }
}
