/*
 * Wraps dispatch as a no-argument click handler that sends OnClickImage on every invocation and
 * keeps no other state.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

private class ImageClickAction(
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(ProductDetailViewAction.OnClickImage)
    }
}
