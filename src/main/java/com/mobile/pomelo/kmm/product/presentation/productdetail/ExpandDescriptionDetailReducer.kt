/*
 * Expands the description section's detail info by copying that nested section with the flag set
 * to true, so applying it again changes nothing.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

internal object ExpandDescriptionDetailReducer : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            descriptionSection = state.descriptionSection.copy(
                isSectionDetailInfoExpanded = true
            )
        )
    }
}
