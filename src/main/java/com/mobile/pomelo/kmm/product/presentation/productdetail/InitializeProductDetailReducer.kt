/*
 * Copies the tracking metadata, lookbook metadata, utm and id from an Initialize action into the
 * state.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class InitializeProductDetailReducer(private val action: ProductDetailViewAction) :
    (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // This unchecked cast throws ClassCastException if any other action type is passed in.
        val initializeAction = action as ProductDetailViewAction.Initialize
        return state.copy(
            trackingMetadata = initializeAction.trackingMetadata,
            lookbookMetaData = initializeAction.lookbookMetaData,
            utm = initializeAction.utm,
            id = initializeAction.id
        )
    }
}
