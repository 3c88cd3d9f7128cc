/*
 * Dismiss callback that only dispatches OnDismissDialog, without DismissDialogAction's fallback
 * finish.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

internal class DismissDialogOnlyAction(
    private val dispatch: (ProductDetailViewAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        dispatch(ProductDetailViewAction.OnDismissDialog)
    }
}
