package com.mobile.pomelo.kmm.product

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

interface SimilarProductsViewAction {
    /**
     * A null listType opens the similar products list.
     */
    data class Initialize(
        val productId: Int,
        val categoryId: Int,
        val categoryName: String,
        val listType: SimilarProductsViewModel.Companion.ListType?,
        val trackingMetadata: TrackingMetadata?,
    ) : SimilarProductsViewAction, InitializeViewAction

    /**
     * A tile action with the tiles the grid shows when it is dispatched.
     */
    data class ProductTileAction(
        val action: ProductTileListAction,
        val items: List<ProductTileState>,
    ) : SimilarProductsViewAction
}
