/*
 * No-argument click handler that sends OnClickBrand to the dispatch function given at
 * construction, once per invocation.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class OnClickBrandLambda(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() { dispatch(ProductDetailDescriptionSectionAction.OnClickBrand) }
}
