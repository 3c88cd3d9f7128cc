/*
 * Declares suspending calls that fetch general, cart (with optional limit) and single-product
 * similar recommendations, each returning RecommendationEntity.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.product.RecommendationEntity

interface RecommendationRemoteDataSource {
    suspend fun getRecommendation(): RecommendationEntity

    suspend fun getCartRecommendation(
        limit: Int? = null
    ): RecommendationEntity

    suspend fun getSimilarProductRecommendation(productId: Int): RecommendationEntity
}
