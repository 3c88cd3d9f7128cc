/*
 * A dispatch function that accepts any ProductDetailViewAction and drops it without any effect.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

private object IgnoreProductDetailAction : (ProductDetailViewAction) -> Unit {
    override fun invoke(action: ProductDetailViewAction) = Unit
}
