/*
 * A no-argument callback that only dispatches RemoveFullScreenLocationDescription, without
 * touching any permission state.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

internal class RemoveLocationDescriptionAction(
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch(ProductDetailViewAction.RemoveFullScreenLocationDescription)
}
