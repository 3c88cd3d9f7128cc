package com.mobile.pomelo.kmm.product.presentation.productdetail

/**
 * Sets isShowVoucherCoachMark to false; the rest of the state is left untouched.
 */
internal object HideVoucherCoachMarkReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(isShowVoucherCoachMark = false)
    }
}
