/*
 * Action handler that accepts any ProductDetailViewAction and discards it without any effect.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

object IgnoreViewAction : (ProductDetailViewAction) -> Unit {
    override fun invoke(action: ProductDetailViewAction) {
        // ignore action
    }
}
