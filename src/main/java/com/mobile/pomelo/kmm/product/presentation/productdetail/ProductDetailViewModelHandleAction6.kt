package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class ProductDetailViewModelHandleAction6(private val action: ProductDetailViewAction) :
    (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        // Any action other than SetImagePosition throws ClassCastException here.
        val position = (action as ProductDetailViewAction.SetImagePosition).value
        // Both flags follow one rule: clickable unless that image is external_link; no product or
        // an out-of-range position, e.g. 5 of 3 images, stays clickable.
        return state.copy(
            imagePosition = position,
            isPrimaryImageClickable =
            state.product?.images?.getOrNull(position)?.imageType != "external_link",
            isSecondaryImageClickable =
            state.product?.images?.getOrNull(position)?.imageType != "external_link"
        )
    }
}
