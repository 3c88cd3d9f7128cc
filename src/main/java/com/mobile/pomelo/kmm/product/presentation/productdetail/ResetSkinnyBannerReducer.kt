/*
 * Sets the skinny banner view state to null, the same change ClearSkinnyBannerReducer makes.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ResetSkinnyBannerReducer : (
    ProductDetailViewState
) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            skinnyBannerViewState = null
        )
    }
}
