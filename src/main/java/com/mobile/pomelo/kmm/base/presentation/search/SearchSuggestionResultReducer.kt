/*
 * Turns a search query into a suggestion result. It first asks the product repository for the
 * first 20 matching products and maps them, together with the query, into a HaveSuggestion. If
 * that call fails or the mapped result holds neither queries nor products, it falls back to a
 * NoSuggestion filled with custom recommendation products. Repository errors from either call are
 * dropped rather than passed on.
 */
package com.mobile.pomelo.kmm.base.presentation.search

import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.repository.ProductRepository

class SearchSuggestionResultReducer(
    private val productRepository: ProductRepository,
    private val productTileStateMapper: ProductTileStateMapper,
    private val searchSuggestionHaveSuggestionMapper: SearchSuggestionHaveSuggestionMapper,
) {

    suspend operator fun invoke(query: String): SearchSuggestionResult {
        // A null from the first branch, meaning a failed search or an empty suggestion, triggers
        // the recommendation request.
        return getHaveSuggestion(query = query) ?: getNoSuggestion()
    }

    private suspend fun getHaveSuggestion(query: String): SearchSuggestionResult.HaveSuggestion? {
        // The error is carried over unchanged, so only a success reaches the mapper.
        val search: PmlResult<SearchSuggestionResult.HaveSuggestion, CommonError> = when (
            val response = productRepository.searchProducts(
                query = query,
                skip = SEARCH_PRODUCT_SKIP,
                limit = SEARCH_PRODUCT_LIMIT
            )
        ) {
            is PmlResult.Error -> PmlResult.Error(response.error)
            is PmlResult.Success -> PmlResult.Success(searchSuggestionHaveSuggestionMapper(query, response.value))
        }
        val result = search.getOrNull()
        // Only a suggestion with at least one query or product counts
        return result?.takeUnless { it.queries.isEmpty() && it.products.isEmpty() }
    }

    private suspend fun getNoSuggestion(): SearchSuggestionResult.NoSuggestion {
        // If the recommendation call fails, orEmpty below turns the missing list into a
        // NoSuggestion with no products.
        val recommendation = productRepository.getCustomRecommendationProducts().getOrNull()
        return SearchSuggestionResult.NoSuggestion(
            products = recommendation?.products.orEmpty().map { product ->
                productTileStateMapper(product)
            }
        )
    }

    companion object {
        /**
         * Skip 0 with limit 20 asks for the first page of up to 20 products.
         */
        const val SEARCH_PRODUCT_SKIP = 0
        const val SEARCH_PRODUCT_LIMIT = 20
    }
}
