/*
 * Closed set of recommendation kinds; only the similar-product kind carries a product id.
 */
package com.mobile.pomelo.kmm.base.domain.model

sealed interface RecommendationType {
    data class SimilarProduct(val productId: Int) : RecommendationType
    object EmptyCart : RecommendationType
    object Search : RecommendationType
}
