/*
 * No-argument click handler that forwards OnClickLearnMoreSizeGuide to the given dispatch each
 * time it is invoked, and holds no other state.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class OnClickLearnMoreLambda(
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        dispatch.invoke(ProductDetailDescriptionSectionAction.OnClickLearnMoreSizeGuide)
    }
}
