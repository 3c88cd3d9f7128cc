/*
 * Opens the shop-the-look bottom sheet in place of any bottom sheet state already set, and
 * HideBottomSheetReducer clears it again.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ShowShopTheLookSheetReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            bottomSheetState = ProductDetailViewState.BottomSheetState.ShopTheLook
        )
    }
}
