package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class SelectVariationLambda(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : Function1<Int, Unit> {
    /**
     * index goes to SelectVariation unchanged; no range check is done here.
     */
    override fun invoke(index: Int) {
        dispatch(ProductDetailDescriptionSectionAction.SelectVariation(index))
    }
}
