/*
 * Lifts a transform of the description section into an update of the whole product detail view
 * state.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionState

internal class DescriptionStateUpdate(private val builder: (ProductDetailDescriptionSectionState) -> ProductDetailDescriptionSectionState) :
    (ProductDetailViewState) -> ProductDetailViewState {

    /**
     * The builder gets the current section, and every other field is copied unchanged.
     */
    override fun invoke(oldState: ProductDetailViewState) =
        oldState.copy(descriptionSection = builder(oldState.descriptionSection))
}
