/*
 * A no-argument click callback that sends OnClickTTBLearnMore through the dispatch function it was
 * built with.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

private class LearnMoreAction(
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : () -> Unit {
    override fun invoke() = dispatch(ProductDetailViewAction.OnClickTTBLearnMore)
}
