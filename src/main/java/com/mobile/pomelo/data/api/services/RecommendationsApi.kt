/*
 * Declares Retrofit calls for recommendation lists for search, for one product and for the cart,
 * all parsed into RecommendationResponseModel.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.recommendation.RecommendationResponseModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RecommendationsApi {

    @GET("v6/recommendations/search")
    fun getSearchRecommendation(): Single<RecommendationResponseModel>

    @GET("v6/recommendations/similar-product/{productID}")
    fun getSimilarRecommendation(@Path("productID") productId: String): Single<RecommendationResponseModel>

    /**
     * With the default null limit, Retrofit sends no filter[limit] parameter.
     */
    @GET("v6/recommendations/cart")
    fun getCartRecommendation(
        @Query("filter[limit]") limit: Int? = null
    ): Single<RecommendationResponseModel>
}
