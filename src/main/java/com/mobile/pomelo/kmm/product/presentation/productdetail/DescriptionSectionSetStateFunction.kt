/*
 * Forwards a state reducer to the view model's general setState, not to the setDescriptionState
 * path used by the description variant.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class DescriptionSectionSetStateFunction(
    private val receiver: ProductDetailViewModel
) : (Function1<ProductDetailViewState, ProductDetailViewState>) -> Unit {
    override fun invoke(
        reducer: Function1<ProductDetailViewState, ProductDetailViewState>
    ) = receiver.setState(
        reducer
    )
}
