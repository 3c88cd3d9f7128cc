/*
 * Declares the suspending remote calls for product data. They cover single and batch product
 * lookups, paged search with optional filters, alternatives, recommendations, up-sells and similar
 * products. Three calls send data and return nothing. Every call returns a data-layer entity
 * rather than a domain model.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.product.AddToCartApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.product.PostProductNotifyMeApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.product.ProductAlternativeEntity
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductListEntity
import com.mobile.pomelo.kmm.data.model.product.SearchProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.product.StoreItemResponseEntity

interface ProductRemoteDataSource {
    suspend fun getStores(
        productId: Int
    ): StoreItemResponseEntity

    suspend fun getProductsByIds(
        productIds: List<String>
    ): ProductListEntity

    /**
     * Takes and returns the same types as getProductsByIds.
     */
    suspend fun getImageSearch(
        productIds: List<String>
    ): ProductListEntity

    suspend fun getProduct(
        id: Int
    ): ProductEntity

    /**
     * Each filter is nullable, so callers pass null for any they don't set, while skip and limit
     * are always required.
     */
    suspend fun searchProducts(
        query: String,
        skip: Int,
        limit: Int,
        orderFilter: String?,
        sizeFilter: String?,
        priceFilter: String?,
        colorFilter: String?,
        categoriesFilter: String?
    ): SearchProductApiResponseEntity

    suspend fun getProductAlternatives(
        productId: Int,
        orderBy: String?
    ): ProductAlternativeEntity

    suspend fun getProductRecommendations(
        productId: Int
    ): ProductListEntity

    suspend fun getProductUpSells(
        productId: Int,
        limit: Int?
    ): ProductListEntity

    /**
     * Returns Unit, so callers learn of failure only through a thrown exception.
     */
    suspend fun postNotifyMe(
        productId: Int,
        request: PostProductNotifyMeApiRequestBodyEntity
    )

    suspend fun addToCart(
        productId: Int,
        request: AddToCartApiRequestBodyEntity
    )

    /**
     * The product id is a String here, unlike the Int ids the other calls take.
     */
    suspend fun postToWaitList(
        productId: String,
        productAttribute: Int
    )

    /**
     * Every parameter defaults to null, so callers may supply any subset, including none.
     */
    suspend fun getCustomRecommendationProducts(
        productId: Int? = null,
        productIds: List<Int>? = null,
        skip: Int? = null,
        limit: Int? = null
    ): ProductListEntity

    suspend fun getSimilarProducts(
        productId: Int,
        skip: Int? = null,
        limit: Int? = null
    ): ProductListEntity
}
