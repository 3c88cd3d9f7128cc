/*
 * Fetches category data over HTTP with Ktor to fulfil CategoryRemoteDataSource. Each method builds
 * a GET request on appConfig.baseEndpoint, adds headers and query parameters, then turns the
 * response body into the method's return type using the client's configured content handling. The
 * class keeps no state beyond the injected client and config, so its calls need no set order.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import com.mobile.pomelo.kmm.data.model.SearchCategoriesApiResponseEntity
import com.mobile.pomelo.kmm.data.model.ShopCategoryProductApiResponseEntity
import com.mobile.pomelo.kmm.data.model.category.CategoryItemInfoApiResponseEntity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.headers

@ExcludeFromJacocoGeneratedReport
class CategoryRemoteDataSourceImpl(
    private val client: HttpClient,
    private val appConfig: AppConfig
) : CategoryRemoteDataSource {

    /**
     * Loads details for one category from the v7 endpoint. Every filter is optional, and any
     * filter that is null is left out of the query.
     */
    override suspend fun getCategoryItemInfo(
        categoryId: String,
        categoriesFilter: String?,
        sizeFilter: String?,
        colorFilter: String?,
        brandsFilter: String?,
        pricesFilter: String?,
        featuresFilter: String?,
        occassionFilter: String?,
        bodyFitFilter: String?,
        printFilter: String?,
        shapeFilter: String?,
        riseFilter: String?,
        necklineFilter: String?,
        fabricationFilter: String?,
        styleFilter: String?,
    ): CategoryItemInfoApiResponseEntity {
        // categoryId goes into the path as given, so "123" yields
        // "<baseEndpoint>/v7/categories/123".
        return client.get("${appConfig.baseEndpoint}/v7/categories/$categoryId") {
            // Adds these headers to this request.
            headers {
                append("api-timeout", "API_TIME_OUT_LEVEL_MED")
            }
            // Ktor's parameter adds nothing when the value is null, so only the filters supplied
            // reach the server. For example, passing only sizeFilter "M" gives "?filter[size]=M".
            parameter("filter[categories]", categoriesFilter)
            parameter("filter[size]", sizeFilter)
            parameter("filter[color]", colorFilter)
            parameter("filter[brands]", brandsFilter)
            parameter("filter[price]", pricesFilter)
            parameter("filter[feature]", featuresFilter)
            parameter("filter[occasion]", occassionFilter)
            parameter("filter[body_fit]", bodyFitFilter)
            parameter("filter[print]", printFilter)
            parameter("filter[shape]", shapeFilter)
            parameter("filter[rise]", riseFilter)
            parameter("filter[neckline]", necklineFilter)
            parameter("filter[fabrication]", fabricationFilter)
            parameter("filter[style]", styleFilter)
        }.body()
    }

    /**
     * Pages through a category's products on the v6 endpoint. skip and limit are always sent,
     * while optional values that are null are omitted.
     */
    override suspend fun getCategoryProducts(
        categoryId: String,
        productId: String?,
        skip: Int,
        limit: Int,
        orderBy: String?,
        sizeFilter: String?,
        priceFilter: String?,
        colorFilter: String?,
        categoriesFilter: String?,
        brandsFilter: String?,
        sustainabilityFilter: String?,
        occassionFilter: String?,
        bodyFitFilter: String?,
        printFilter: String?,
        shapeFilter: String?,
        riseFilter: String?,
        necklineFilter: String?,
        fabricationFilter: String?,
        styleFilter: String?,
    ): ShopCategoryProductApiResponseEntity {
        return client.get("${appConfig.baseEndpoint}/v6/categories/$categoryId/products") {
            // Adds these headers to this request.
            headers {
                // Unlike getCategoryItemInfo, this request carries the no-authorization header.
                append("no-authorization", "true")
                append("api-timeout", "API_TIME_OUT_LEVEL_MED")
            }
            parameter("product_ids", productId)
            // Int values are sent as text, so skip 20 and limit 10 give
            // "filter[skip]=20&filter[limit]=10".
            parameter("filter[skip]", skip)
            parameter("filter[limit]", limit)
            parameter("filter[order_by]", orderBy)
            // Size, price and color use filter_-prefixed keys here, unlike the keys in
            // getCategoryItemInfo, so the two methods' parameter names can't be swapped.
            parameter("filter[filter_size]", sizeFilter)
            parameter("filter[filter_price]", priceFilter)
            parameter("filter[filter_color]", colorFilter)
            parameter("filter[categories]", categoriesFilter)
            parameter("filter[brands]", brandsFilter)
            // sustainabilityFilter is sent under the filter[feature] key.
            parameter("filter[feature]", sustainabilityFilter)
            parameter("filter[occasion]", occassionFilter)
            parameter("filter[body_fit]", bodyFitFilter)
            parameter("filter[print]", printFilter)
            parameter("filter[shape]", shapeFilter)
            parameter("filter[rise]", riseFilter)
            parameter("filter[neckline]", necklineFilter)
            parameter("filter[fabrication]", fabricationFilter)
            parameter("filter[style]", styleFilter)
        }.body()
    }

    /**
     * Looks up categories by slug on the v6 search endpoint. The slug is always sent, and no extra
     * headers are added.
     */
    override suspend fun searchCategories(slug: String): SearchCategoriesApiResponseEntity {
        return client.get("${appConfig.baseEndpoint}/v6/categories/search") {
            parameter("slug", slug)
        }.body()
    }
}
