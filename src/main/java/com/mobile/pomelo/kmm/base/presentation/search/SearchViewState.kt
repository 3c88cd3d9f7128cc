/*
 * Immutable snapshot of the search screen whose defaults describe an empty, not yet initialized
 * screen; because every property is a val, changes go through copy().
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

data class SearchViewState(
    val loading: Boolean = false,
    val initializeComplete: Boolean = false,
    val hint: String? = null,
    val query: String = "",
    val brands: List<TopBrandEntity> = emptyList(),
    val recentlyViewedProducts: List<ProductTileState> = emptyList(),
    val recentSearches: List<String> = emptyList(),
    val suggestionResult: SearchSuggestionResult? = null,
)
