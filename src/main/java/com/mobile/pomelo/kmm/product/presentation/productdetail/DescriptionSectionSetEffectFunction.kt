/*
 * Forwards each effect it receives to the view model's setEffect, as a function value.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class DescriptionSectionSetEffectFunction(
    private val receiver: ProductDetailViewModel
) : (ProductDetailViewEffect) -> Unit {
    override fun invoke(effect: ProductDetailViewEffect) = receiver.setEffect(effect)
}
