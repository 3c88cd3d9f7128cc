package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class SelectVariationLambda(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : Function1<Int, Unit> {
    /**
     * p1 goes to SelectVariation unchanged; no range check is done here.
     */
    override fun invoke(p1: Int) {
        dispatch(ProductDetailDescriptionSectionAction.SelectVariation(p1))
    }
}
