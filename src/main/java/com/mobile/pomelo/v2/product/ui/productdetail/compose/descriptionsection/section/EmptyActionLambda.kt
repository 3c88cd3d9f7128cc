/*
 * Shared handler that takes any description-section action and does nothing with it; use INSTANCE
 * wherever a dispatch function is required.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class EmptyActionLambda : Function1<ProductDetailDescriptionSectionAction, Unit> {
    companion object {
        val INSTANCE = EmptyActionLambda()
    }
    override fun invoke(action: ProductDetailDescriptionSectionAction) {
    }
}
