package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.VoucherItemEntity

internal class VouchersUpdateReducer(
    private val vouchers: List<VoucherItemEntity>
) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * Replacing the voucher list always sets isVoucherButtonExpanded to false, even when the list
     * is empty.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            vouchers = vouchers,
            isVoucherButtonExpanded = false
        )
    }
}
