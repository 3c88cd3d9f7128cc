/*
 * Click callback that sends OnClickImageSeeMore through the supplied dispatch function each time
 * it is called.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

class DispatchSeeMore(private val dispatch: (ProductDetailViewAction) -> Unit) : () -> Unit {
    override fun invoke() {
        dispatch(ProductDetailViewAction.OnClickImageSeeMore)
    }
}
