/*
 * A click handler holding only the dispatch function. Every invocation sends the same
 * OnClickVoucherBadge action.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

private class VoucherBadgeClickAction(
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        dispatch(ProductDetailViewAction.OnClickVoucherBadge)
    }
}
