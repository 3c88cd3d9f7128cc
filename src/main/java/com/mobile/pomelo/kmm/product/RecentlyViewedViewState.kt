package com.mobile.pomelo.kmm.product

import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

/** The recently viewed products, or the recommendations shown when there are none. */
data class RecentlyViewedViewState(
    val isLoading: Boolean = false,
    val items: List<ProductTileState> = emptyList(),
    val recommendationSections: List<RecommendationSectionState> = emptyList(),
)
