/*
 * Turns a Boolean callback into a call to the view model's setLoading.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal class SetLoadingCallback(
    private val viewModel: ProductDetailViewModel
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.setLoading(it)
    }
}
