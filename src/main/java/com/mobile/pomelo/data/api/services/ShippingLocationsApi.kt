/*
 * Declares one Retrofit call that fetches shipping locations for a required type, which is always
 * sent as filter[type].
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.domain.model.shipping.ShippingLocationsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ShippingLocationsApi {

    @GET("v6/shippings/locations")
    fun getShippingLocations(@Query("filter[type]") type: String) : Single<ShippingLocationsResponse>
}
