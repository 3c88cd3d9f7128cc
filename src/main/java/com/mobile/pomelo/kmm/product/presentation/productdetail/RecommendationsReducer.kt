package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.product.data.model.PdpRecommendationProducts

internal class RecommendationsReducer(
    private val products: PdpRecommendationProducts,
    private val viewModel: ProductDetailViewModel
) : (ProductDetailViewState) -> ProductDetailViewState {
    /**
     * All four tile lists are replaced together, each mapped through the view model's
     * productTileStateMapper; an empty source list gives an empty tile list.
     */
    override fun invoke(state: ProductDetailViewState): ProductDetailViewState {
        return state.copy(
            similarTiles = products.similar.map(
                viewModel.productTileStateMapper
            ),
            justForYouTiles = products.justForYou.map(
                viewModel.productTileStateMapper
            ),
            peopleAlsoBoughtTiles = products.peopleAlsoBought.map(
                viewModel.productTileStateMapper
            ),
            shopTheLookTiles = products.shopTheLook.map(
                viewModel.productTileStateMapper
            )
        )
    }
}
