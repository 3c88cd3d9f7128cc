/*
 * Exposes the view model's setDescriptionState as a function value that forwards a state reducer
 * unchanged and returns nothing.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class DescriptionSectionSetDescriptionStateFunction(
    private val receiver: ProductDetailViewModel
) : (
    Function1<ProductDetailViewState, ProductDetailViewState>
) -> Unit {
    override fun invoke(
        reducer: Function1<ProductDetailViewState, ProductDetailViewState>
    ) = receiver.setDescriptionState(
        reducer
    )
}
