package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object DismissDialogReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // Clears the dialog only; bottomSheetState keeps whatever value it had.
        return state.copy(dialogState = null)
    }
}
