/*
 * Turns a search response into a HaveSuggestion result. It builds category suggestions that match
 * the query and brand suggestions, caps them at 15 in total, and keeps up to six product tiles. A
 * flag records whether further products exist.
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.data.model.product.SearchProductApiResponseEntity

class SearchSuggestionHaveSuggestionMapper(
    private val productTileStateMapper: ProductTileStateMapper
) {

    operator fun invoke(query: String, entity: SearchProductApiResponseEntity): SearchSuggestionResult.HaveSuggestion {
        val products = entity.products.orEmpty()

        // Each category name has its hyphens replaced by spaces and is lowercased, then
        // deduplicated by data-class equality. It is kept only if it contains the query, ignoring
        // case; for example "summer-dresses" becomes "summer dresses" and matches "Dress".
        val categoryQueries = products.map {
            SearchSuggestionQueryItemState.Category(
                id = it.idCategoryDefault.orZero(),
                name = it.categoryLinkRewrite.replace("-", " ").lowercase()
            )
        }.toSet().filter { it.name.contains(query, ignoreCase = true) }

        // Brands are only deduplicated by id and lowercased name, not filtered by the query.
        val brandQueries = products.map {
            SearchSuggestionQueryItemState.Brand(
                id = it.manufacturer.idCategoryDefault.orZero(),
                name = it.manufacturer.name.orEmpty().lowercase()
            )
        }.toSet()

        // Categories come first, so brands only fill the slots left under 15.
        val queries = (categoryQueries + brandQueries).take(15)
        // With seven products, six tiles are mapped and the see-more flag is true.
        val productTiles = products.take(6).map { productTileStateMapper(it) }

        return SearchSuggestionResult.HaveSuggestion(
            queries = queries,
            products = productTiles,
            isSeeMoreProductsVisible = products.size > 6,
        )
    }
}
