/*
 * Forwards a state reducer to the view model's setState, the same path
 * DescriptionSectionSetStateFunction uses.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class ItemAtStoreSetStateFunction(
    private val receiver: ProductDetailViewModel
) : (Function1<ProductDetailViewState, ProductDetailViewState>) -> Unit {
    override fun invoke(
        reducer: Function1<ProductDetailViewState, ProductDetailViewState>
    ) = receiver.setState(
        reducer
    )
}
