/*
 * Adapts description-section actions to screen actions: each one received is wrapped in
 * ProductDetailViewAction.DescriptionSection and passed to the dispatch function given at
 * construction.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

private class DescriptionSectionActionHandler(
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : (ProductDetailDescriptionSectionAction) -> Unit {
    override fun invoke(action: ProductDetailDescriptionSectionAction) =
        dispatch(ProductDetailViewAction.DescriptionSection(action))
}
