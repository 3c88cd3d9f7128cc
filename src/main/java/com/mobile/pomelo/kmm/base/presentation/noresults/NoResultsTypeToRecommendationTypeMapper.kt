/*
 * Picks the recommendation kind to request for a given no-results reason.
 */
package com.mobile.pomelo.kmm.base.presentation.noresults

import com.mobile.pomelo.kmm.base.domain.model.RecommendationType

class NoResultsTypeToRecommendationTypeMapper() {
    operator fun invoke(type: NoResultsType): RecommendationType = when (type) {
        // The `when` has no else branch, so a new NoResultsType case will not compile until mapped
        // here. The search query is dropped, and both product cases map alike: SeeMore(42) and
        // SimilarSearch(42) each give SimilarProduct(42).
        NoResultsType.EmptyCart -> RecommendationType.EmptyCart
        is NoResultsType.QuerySearch -> RecommendationType.Search
        is NoResultsType.SeeMore -> RecommendationType.SimilarProduct(type.productId)
        is NoResultsType.SimilarSearch -> RecommendationType.SimilarProduct(type.productId)
    }
}
