/*
 * Provider for the recommendation items of the state captured at construction; a new state needs a
 * new instance.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState

private class RecommendationGridProductItemsProvider(
    private val state: ProductDetailViewState
) : () -> List<GridProductItem> {
    override fun invoke(): List<GridProductItem> {
        return state.recommendationGridProductItems
    }
}
