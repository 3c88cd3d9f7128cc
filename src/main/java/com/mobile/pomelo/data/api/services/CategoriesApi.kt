/*
 * Retrofit interface for browsing categories. It loads a category's info, pages its products,
 * lists related categories and looks a category up by slug. Filters are optional query strings,
 * and Retrofit drops any null filter from the URL.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.categories.JsonCategoryItemInfo
import com.mobile.pomelo.data.api.model.categories.JsonCategorySearchResult
import com.mobile.pomelo.data.api.model.categories.JsonRelatedCategoryModel
import com.mobile.pomelo.data.api.model.categories.JsonShopCategoryProductModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoriesApi {
    /**
     * All six filters are nullable but have no defaults, so callers must pass each one. Passing
     * null for all of them sends only the category id in the path and the low timeout header.
     */
    @GET("v6/categories/{id_category}")
    @Headers("api-timeout:API_TIME_OUT_LEVEL_LOW")
    fun getCategoryItemInfo(@Path("id_category") idCategory:String,
                            @Query("filter[categories]") category:String?,
                            @Query("filter[size]") size:String?,
                            @Query("filter[color]") color:String?,
                            @Query("filter[brands]") brand:String?,
                            @Query("filter[price]") prices:String?,
                            @Query("filter[feature]") features:String?): Single<JsonCategoryItemInfo>

    /**
     * Sends a no-authorization:true header and the medium timeout level. The defaults ask for the
     * first page: skip 0, limit 20. The next page is skip 20, limit 20. Size, price and color use
     * the filter_size, filter_price and filter_color keys here, unlike getCategoryItemInfo.
     */
    @GET("v6/categories/{id_category}/products")
    @Headers("no-authorization:true", "api-timeout:API_TIME_OUT_LEVEL_MED")
    fun getCategoryProducts(@Path("id_category") categoryId : String,
                            @Query("product_ids") productId : String? = null,
                            @Query("filter[skip]") skip : Int = 0,
                            @Query("filter[limit]") limit : Int = 20,
                            @Query("filter[order_by]") orderBy:String? = null,
                            @Query("filter[filter_size]") size:String? = null,
                            @Query("filter[filter_price]") prices:String? = null,
                            @Query("filter[filter_color]") color:String? = null,
                            @Query("filter[categories]") category:String? = null,
                            @Query("filter[brands]") brand:String? = null,
                            @Query("filter[feature]") features:String? = null) : Single<JsonShopCategoryProductModel>

    /**
     * Takes only the category id in the path, with no filters or paging.
     */
    @GET("v6/categories/{id_category}/related")
    fun getRelatedCategoryForCategoryId(@Path("id_category") categoryId:String): Single<JsonRelatedCategoryModel>

    /**
     * slug is required; Retrofit URL-encodes it into the query.
     */
    @GET("v6/categories/search")
    fun searchCategory(@Query("slug") slug : String): Single<JsonCategorySearchResult>


}
