/*
 * Click callback that sends OnClickImage through the given dispatch function on every invocation,
 * like DispatchImageClick.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

class DispatchImageClickAlt(private val dispatch: (ProductDetailViewAction) -> Unit) : () -> Unit {
    override fun invoke() {
        dispatch(ProductDetailViewAction.OnClickImage)
    }
}
