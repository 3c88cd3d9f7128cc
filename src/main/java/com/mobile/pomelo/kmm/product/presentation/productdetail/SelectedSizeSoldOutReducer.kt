package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

internal object SelectedSizeSoldOutReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // Clears the waitlisted status of the selected size (back to sold out); the reverse of
        // SelectedSizeWaitListReducer.
        return state.withSelectedSizeStatus(ProductSizeItemState.StockStatus.SOLD_OUT)
    }
}
