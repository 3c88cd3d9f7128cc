/*
 * Sets the view state's progress flag to the given value and keeps every other field.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class LoadingStateUpdate(private val value: Boolean) :
    (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(oldState: ProductDetailViewState) = oldState.copy(progress = value)
}
