/*
 * Declares the Retrofit endpoints for product data: a single product, its alternatives, similar
 * items, upsells and recommendations, filtered and paged search, vouchers, feed products,
 * scanning, adding to the cart and joining a wait list. Several calls attach api-timeout or
 * no-authorization entries through @Headers, which Retrofit sends as ordinary string headers on
 * that request.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.feed.JsonFeedProduct
import com.mobile.pomelo.data.api.model.products.JsonPDPVoucherSection
import com.mobile.pomelo.data.api.model.products.JsonProductAlternativeResponse
import com.mobile.pomelo.data.api.model.products.JsonProductListResponse
import com.mobile.pomelo.data.api.model.products.JsonProductModel
import com.mobile.pomelo.data.api.model.products.JsonScanViewModel
import com.mobile.pomelo.data.api.model.products.JsonScanViewRequest
import com.mobile.pomelo.data.api.model.products.JsonSearchProductResponse
import com.mobile.pomelo.domain.model.product.AddToCartRequest
import com.mobile.pomelo.domain.model.product.waitlist.WaitListRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
    /**
     * The header value is the literal text API_TIME_OUT_LEVEL_LOW; it is a string inside the
     * annotation, not a reference to a Kotlin constant.
     */
    @GET("v6/products/{productId}")
    @Headers(
        "api-timeout:API_TIME_OUT_LEVEL_LOW"
    )
    fun getProduct(@Path("productId") productiD: Int): Single<JsonProductModel>

    @GET("v6/products/{productId}/alternatives")
    fun getProductAlternatives(
            @Path("productId") productId: Int,
            @Query("filter[order_by]") orderBy: String?
    ): Single<JsonProductAlternativeResponse>

    @GET("v6/shopping-bag")
    fun getJustForYouProducts(@Query("product_ids") productIds: String?): Single<JsonProductListResponse>

    /**
     * query, skip and limit are non-null and always sent, while each filter argument passed as
     * null is dropped from the URL; for example skip=40 with limit=20 sends
     * filter[skip]=40&filter[limit]=20.
     */
    @GET("v6/products/search")
    fun getSearchResults(
            @Query("query") query: String,
            @Query("filter[order_by]") orderFilter: String?,
            @Query("filter[size]") sizeFilter: String?,
            @Query("filter[price]") priceFilter: String?,
            @Query("filter[color]") colorFilter: String?,
            @Query("filter[categories]") categoriesFilter: String?,
            @Query("filter[skip]") skip: Int,
            @Query("filter[limit]") limit: Int
    ): Single<JsonSearchProductResponse>

    @GET("v6/products/{product_id}/similar")
    fun getSimilarProducts(@Path("product_id") productId: Int, @Query("filter[limit]") limit: Int?): Single<JsonProductListResponse>

    @GET("v6/products/{product_id}/upsells")
    @Headers("no-authorization:true",
            "api-timeout:API_TIME_OUT_LEVEL_LOW")
    fun getUpSells(@Path("product_id") productId: Int, @Query("filter[limit]") limit: Int?): Single<JsonProductListResponse>

    @GET("v6/vouchers")
    @Headers("api-timeout:API_TIME_OUT_LEVEL_VERY_HIGH")
    fun getPDPVoucherSection() : Single<JsonPDPVoucherSection>

    @GET("v6/products/{id_product}/recommendations")
    @Headers("no-authorization:true",
            "api-timeout:API_TIME_OUT_LEVEL_LOW")
    fun getRecommendedProducts(@Path("id_product") productId: Int): Single<JsonProductListResponse>

    /**
     * The Completable ignores any response body and completes on a successful status.
     */
    @POST("v6/products/{product_id}/add-to-cart")
    fun addToCart(@Path("product_id") productId: Int, @Body request: AddToCartRequest): Completable

    @POST("v6/products/{productID}/notify-me")
    fun postToWaitList(@Path("productID") productId: String, @Body waitListRequest: WaitListRequest): Completable

    @GET("v6/products/custom-recommendations")
    @Headers("api-timeout:API_TIME_OUT_LEVEL_LOW")
    fun getCustomRecommendations(@Query("product_id") productId: Int?): Single<JsonProductListResponse>

    /**
     * The response is parsed straight into a list, so the body must be a top-level JSON array
     * rather than an object wrapping one.
     */
    @GET("v7/feeds/{feedID}/products")
    @Headers("api-timeout:API_TIME_OUT_LEVEL_VERY_HIGH")
    fun getFeedProducts(@Path("feedID") feedID: String): Single<List<JsonFeedProduct>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL, unlike the relative paths above.
     */
    @POST("/v6/products/scan")
    fun scan(@Body request: JsonScanViewRequest): Single<JsonScanViewModel>
}
