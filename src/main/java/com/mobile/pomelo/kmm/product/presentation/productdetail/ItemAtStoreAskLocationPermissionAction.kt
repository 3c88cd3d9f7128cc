/*
 * A no-argument action that asks the view to request location permission by emitting an effect.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class ItemAtStoreAskLocationPermissionAction(
    private val viewModel: ProductDetailViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setEffect(ProductDetailViewEffect.AskLocationPermission)
    }
}
