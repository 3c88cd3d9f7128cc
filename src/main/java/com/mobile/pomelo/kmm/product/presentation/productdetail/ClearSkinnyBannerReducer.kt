/*
 * Hides the skinny banner by setting its view state to null in a copy of the product detail state.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ClearSkinnyBannerReducer : (
    ProductDetailViewState
) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            skinnyBannerViewState = null
        )
    }
}
