package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductSizeItemState

/**
 * Marks the selected size waitlisted; every other state field is kept unchanged.
 */
internal object SelectedSizeWaitListReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.withSelectedSizeStatus(ProductSizeItemState.StockStatus.WAIT_LIST)
    }
}

/** The selected size, and the same size in the size list, with the given stock status. */
internal fun ProductDetailViewState.withSelectedSizeStatus(status: ProductSizeItemState.StockStatus): ProductDetailViewState {
    val selected = descriptionSection.selectedSize?.copy(stockStatus = status) ?: return this
    return copy(
        descriptionSection = descriptionSection.copy(
            selectedSize = selected,
            sizes = descriptionSection.sizes.map { if (it.id == selected.id) selected else it },
        )
    )
}
