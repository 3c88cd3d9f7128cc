/*
 * Hides any bottom sheet by setting bottomSheetState to null and leaves dialogState as it was.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object HideBottomSheetReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(bottomSheetState = null)
    }
}
