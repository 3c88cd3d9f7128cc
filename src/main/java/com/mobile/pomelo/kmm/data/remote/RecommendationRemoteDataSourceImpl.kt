/*
 * Fetches product recommendations over HTTP with Ktor and deserializes each response body into a
 * RecommendationEntity. Every request URL starts with the configured base endpoint and the v6
 * recommendations path, then targets the cart, search, or similar-product list for a given product
 * id.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.product.RecommendationEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class RecommendationRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig
) : RecommendationRemoteDataSource {
    override suspend fun getCartRecommendation(limit: Int?): RecommendationEntity {
        return client.get("${appConfig.baseEndpoint}/v6/recommendations/cart") {
            // A null limit adds no filter[limit] query parameter, so the request carries no limit;
            // a limit of 5 adds filter[limit]=5.
            if (limit != null) {
                parameter("filter[limit]", limit)
            }
        }.body()
    }

    override suspend fun getRecommendation(): RecommendationEntity {
        return client.get("${appConfig.baseEndpoint}/v6/recommendations/search").body()
    }

    override suspend fun getSimilarProductRecommendation(productId: Int): RecommendationEntity {
        return client.get("${appConfig.baseEndpoint}/v6/recommendations/similar-product/$productId").body()
    }

}
