/*
 * Retrofit interface that fetches all shipping addresses for one country as a single RxJava
 * result. It is marked deprecated.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.address.JsonAddressResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

@Deprecated("Use AddressRemoteDataSource")
interface AddressApi {
    @GET("v6/addresses")
    fun getAllShippingAddresses(@Query("country_iso") countryIso: String):Single<JsonAddressResponse>
}
