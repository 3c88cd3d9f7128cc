/*
 * Shows cash back only when a loyalty type is given; a null type hides it and records the loyalty
 * type as GUEST.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.data.model.LoyaltyType

internal class ShowCashBackReducer(
    private val loyaltyType: LoyaltyType?
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            isShowCashBack = loyaltyType != null,
            isLoyaltyType = loyaltyType ?: LoyaltyType.GUEST
        )
    }
}
