/*
 * Sends product-related requests to the remote API through the injected Ktor HttpClient, building
 * every URL from appConfig.baseEndpoint plus a versioned path: v6 for products and v7 for store
 * inventory. The GET methods attach only the optional filters that are non-null and decode the
 * response with body() into the entity type each method returns. The POST methods send a JSON body
 * and do not read the response. Apart from the injected client and config, no state is kept
 * between calls, so the methods can be called in any order.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.WaitlistEntity
import com.mobile.pomelo.kmm.data.model.product.AddToCartApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.product.PostProductNotifyMeApiRequestBodyEntity
import com.mobile.pomelo.kmm.data.model.product.ProductAlternativeEntity
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductListEntity
import com.mobile.pomelo.kmm.data.model.product.SearchProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.product.StoreItemResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class ProductRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig
) : ProductRemoteDataSource {

    override suspend fun getProductUpSells(productId: Int, limit: Int?): ProductListEntity {
        return client.get("${appConfig.baseEndpoint}/v6/products/$productId/upsells") {
            // filter[limit] is added only when limit is non-null, so a null limit sends no limit
            // parameter at all.
            limit?.let {
                parameter("filter[limit]", it)
            }
        }.body()
    }

    override suspend fun getProductRecommendations(productId: Int): ProductListEntity {
        return client.get("${appConfig.baseEndpoint}/v6/products/$productId/recommendations")
            .body()
    }

    override suspend fun getProduct(id: Int): ProductEntity {
        return client.get("${appConfig.baseEndpoint}/v6/products/$id")
            .body()
    }

    override suspend fun getImageSearch(productIds: List<String>): ProductListEntity {
        // IDs are comma-joined and written straight into the URL string instead of going through
        // parameter(); for example, ["12", "34"] becomes product_ids=12,34, and an empty list
        // leaves product_ids= with no value.
        val productIdsString = productIds.joinToString(",")

        return client.get("${appConfig.baseEndpoint}/v6/products/image-search?product_ids=$productIdsString")
            .body()
    }

    override suspend fun getSimilarProducts(productId: Int, skip: Int?, limit: Int?): ProductListEntity {
        return client.get("${appConfig.baseEndpoint}/v6/products/$productId/similar") {
            // Each paging value is sent only when non-null, so skip and limit can be given
            // independently of each other.
            skip?.let { parameter("filter[skip]", it) }
            limit?.let { parameter("filter[limit]", it) }
        }
            .body()
    }

    override suspend fun getCustomRecommendationProducts(
        productId: Int?,
        productIds: List<Int>?,
        skip: Int?,
        limit: Int?
    ): ProductListEntity {
        return client.get("${appConfig.baseEndpoint}/v6/products/custom-recommendations") {
            productId?.let { parameter("product_id", it) }
            // A null list omits product_ids, but an empty list still sends it with an empty value,
            // because joinToString returns "" and let runs on any non-null string; for example,
            // [1, 2, 3] is sent as "1,2,3".
            productIds?.joinToString(",")?.let { parameter("product_ids", it) }
            skip?.let { parameter("filter[skip]", it) }
            limit?.let { parameter("filter[limit]", it) }
        }
            .body()
    }

    override suspend fun searchProducts(
        query: String,
        skip: Int,
        limit: Int,
        orderFilter: String?,
        sizeFilter: String?,
        priceFilter: String?,
        colorFilter: String?,
        categoriesFilter: String?
    ): SearchProductApiResponseEntity {
        return client.get("${appConfig.baseEndpoint}/v6/products/search") {
            // query, skip and limit are always sent, while each filter is added only when
            // non-null, so an empty-string filter is still sent.
            parameter("query", query)

            parameter("filter[skip]", skip)
            parameter("filter[limit]", limit)

            orderFilter?.let { parameter("filter[order_by]", it) }
            sizeFilter?.let { parameter("filter[size]", it) }
            priceFilter?.let { parameter("filter[price]", it) }
            colorFilter?.let { parameter("filter[color]", it) }
            categoriesFilter?.let { parameter("filter[categories]", it) }
        }
            .body()
    }

    override suspend fun getProductAlternatives(
        productId: Int,
        orderBy: String?
    ): ProductAlternativeEntity {
        // orderBy is appended by hand only when it is neither null nor empty; for example, "price"
        // gives /alternatives?filter[order_by]=price.
        return client.get("${appConfig.baseEndpoint}/v6/products/$productId/alternatives${if (!orderBy.isNullOrEmpty()) "?filter[order_by]=$orderBy" else ""}")
            .body()
    }

    override suspend fun getStores(productId: Int): StoreItemResponseEntity {
        // The product id goes in the query string, not the path, and the path uses v7 instead of
        // v6.
        return client.get("${appConfig.baseEndpoint}/v7/stores/inventory") {
            parameter("product_id", productId)
        }.body()
    }

    override suspend fun addToCart(
        productId: Int,
        request: AddToCartApiRequestBodyEntity
    ) {
        client.post("${appConfig.baseEndpoint}/v6/products/$productId/add-to-cart") {
            // The JSON content type tells the client how to serialize the request object passed to
            // setBody.
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    override suspend fun postNotifyMe(
        productId: Int,
        request: PostProductNotifyMeApiRequestBodyEntity
    ) {
        client.post("${appConfig.baseEndpoint}/v6/products/$productId/notify-me") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    override suspend fun postToWaitList(productId: String, productAttribute: Int) {
        // This uses the same notify-me endpoint as postNotifyMe, but takes a String id and builds
        // its body from WaitlistEntity(productAttribute).
        client.post("${appConfig.baseEndpoint}/v6/products/$productId/notify-me") {
            contentType(ContentType.Application.Json)
            setBody(WaitlistEntity(productAttribute))
        }
    }

    override suspend fun getProductsByIds(productIds: List<String>): ProductListEntity {
        // IDs are comma-joined into the URL by hand, just as in getImageSearch.
        val productIdsString = productIds.joinToString(",")

        return client.get("${appConfig.baseEndpoint}/v6/products?product_ids=$productIdsString")
            .body()
    }
}
