/*
 * Retrofit calls for checkout shipping. One fetches the shipping methods for an order; the other
 * fetches shipping-time messages for a cart. Both return a single RxJava result and send a JSON
 * content-type header.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.carrier.JsonCarrierResponseModel
import com.mobile.pomelo.data.api.model.shipping.JsonShippingDaysMsgModel

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CarrierApi {
    /**
     * Retrofit leaves out query parameters whose value is null, so state, pickup location,
     * shipping id and shipping type are optional. Total price, zone and customer id are sent on
     * every call.
     */
    @Headers("Content-Type:application/json")
    @GET("v6/carriers/shipping-methods")
    fun fetchCarrierInfo(@Query("total_price") totalPrice:Double,
                         @Query("zone_id") zoneId:Int,
                         @Query("customer_id") customerId:String,
                         @Query("state_id") state_id:Int?,
                         @Query("pickup_location_id") pickupLocationId:Int?,
                         @Query("shipping_id") shippingId:Int?,
                         @Query("shipping_type") shippingType: String?): Single<JsonCarrierResponseModel>

    /**
     * upsell is written into the query as the text true or false, next to the cart id.
     */
    @Headers("Content-Type:application/json")
    @GET("v6/carriers/shipping-messages")
    fun fetchCarrierShippingMsg(@Query("upsell") upsell: Boolean,
                                @Query("id_cart") cartId: Int): Single<JsonShippingDaysMsgModel>
}
