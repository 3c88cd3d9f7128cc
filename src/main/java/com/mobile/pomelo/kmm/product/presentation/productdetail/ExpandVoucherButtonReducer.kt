package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ExpandVoucherButtonReducer : (
    ProductDetailViewState
) -> ProductDetailViewState {
    /**
     * Only turns isVoucherButtonExpanded on; the voucher list itself is left untouched.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            isVoucherButtonExpanded = true
        )
    }
}
