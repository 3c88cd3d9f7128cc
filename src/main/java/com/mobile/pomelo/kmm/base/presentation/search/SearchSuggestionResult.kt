/*
 * A search suggestion is either empty or carries queries, product tiles and a see-more flag. Both
 * variants expose products, so callers can replace them through copyWithProducts without knowing
 * the variant.
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface SearchSuggestionResult {
    val products: List<ProductTileState>

    /**
     * Returns the same variant with only the products swapped, keeping the queries and the flag.
     */
    fun copyWithProducts(products: List<ProductTileState>): SearchSuggestionResult

    data class NoSuggestion(
        override val products: List<ProductTileState> = emptyList(),
    ) : SearchSuggestionResult {
        override fun copyWithProducts(products: List<ProductTileState>): SearchSuggestionResult =
            copy(products = products)
    }

    data class HaveSuggestion(
        val queries: List<SearchSuggestionQueryItemState> = emptyList(),
        override val products: List<ProductTileState> = emptyList(),
        val isSeeMoreProductsVisible: Boolean = false,
    ) : SearchSuggestionResult {
        override fun copyWithProducts(products: List<ProductTileState>): SearchSuggestionResult =
            copy(products = products)
    }
}
