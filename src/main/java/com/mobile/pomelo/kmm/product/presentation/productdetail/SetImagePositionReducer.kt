package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class SetImagePositionReducer(private val action: ProductDetailViewAction) :
    (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // Any action other than SetImagePosition throws ClassCastException here.
        val position = (action as ProductDetailViewAction.SetImagePosition).value
        // The pager scrolls unless that image is external_link; no product or
        // an out-of-range position, e.g. 5 of 3 images, still scrolls.
        return state.copy(
            imagePosition = position,
            isEnablePagerScroll =
            state.product?.images?.getOrNull(position)?.imageType != "external_link"
        )
    }
}
