package com.mobile.pomelo.kmm.product.presentation.productdetail

/**
 * Hides the voucher coach mark; applying this when it is already hidden changes nothing.
 */
internal object CloseVoucherCoachMarkReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(isShowVoucherCoachMark = false)
    }
}
