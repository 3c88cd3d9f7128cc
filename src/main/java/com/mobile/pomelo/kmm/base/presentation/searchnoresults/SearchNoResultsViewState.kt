/*
 * Holds the no-results screen's state. A fresh instance has initializing true, loading false, an
 * empty query, and no brands or suggested products.
 */
package com.mobile.pomelo.kmm.base.presentation.searchnoresults

import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

internal data class SearchNoResultsViewState(
    val initializing: Boolean = true,
    val loading: Boolean = false,
    val query: String = "",
    val brands: List<TopBrandEntity> = emptyList(),
    val justForYouProducts: List<ProductTileState> = emptyList()
)
