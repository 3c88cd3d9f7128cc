/*
 * Fills the four recommendation carousels of the product detail state from one fetched
 * recommendation result. Each list is mapped item by item through the view model's
 * productTileStateMapper, so order and size match the source lists, and an empty source list
 * yields an empty carousel.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.product.data.model.PdpRecommendationProducts

internal class RecommendationsReducer(
    private val products: PdpRecommendationProducts,
    private val viewModel: ProductDetailViewModel
) : (ProductDetailViewState) -> ProductDetailViewState {
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            similarProducts = products.similar.map(
                viewModel.productTileStateMapper::invoke
            ),
            justForYouProducts = products.justForYou.map(
                viewModel.productTileStateMapper::invoke
            ),
            peopleAlsoBoughtProducts = products.peopleAlsoBought.map(
                viewModel.productTileStateMapper::invoke
            ),
            shopTheLookProducts = products.shopTheLook.map(
                viewModel.productTileStateMapper::invoke
            )
        )
    }
}
