/*
 * Declares one Retrofit call that lists pickup locations, narrowed by optional shop, type,
 * feature, sort, paging, text query and pickup type filters.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.pickup.JsonPickUpLocationModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PickupLocationsApi {

    /**
     * Every argument defaults to null and Retrofit omits null query values, so calling
     * getPickupLocations() with no arguments sends no filter at all.
     */
    @GET("v6/pickup-locations")
    fun getPickupLocations(
        @Query("filter[shop_id]") shopId: Int? = null,
        @Query("filter[type]") type: String? = null,
        @Query("filter[features]") feature: String? = null,
        @Query("filter[sort]") sort: String? = null,
        @Query("filter[order]") order: String? = null,
        @Query("filter[skip]") skip: String? = null,
        @Query("filter[limit]") limit: String? = null,
        @Query("filter[query]") query: String? = null,
        @Query("filter[pickup_type]") pickupType: String? = null,
    ) : Single<JsonPickUpLocationModel>

}
