/*
 * Declares Retrofit calls to read the pickup queue, read one store's queue, and create a queue
 * entry from a request body.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.pickupqueue.JsonPickupQueueRequest
import com.mobile.pomelo.data.api.model.pickupqueue.JsonPickupQueueResponse
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PickupQueueApi {

    /**
     * The two getPickupQueue overloads differ by the storeId parameter and by result type: this
     * one returns a Maybe, the store one a Single.
     */
    @GET("v6/queues")
    fun getPickupQueue() : Maybe<JsonPickupQueueResponse>

    @GET("v6/queues/stores/{storeId}")
    fun getPickupQueue(@Path("storeId") storeId: Int): Single<JsonPickupQueueResponse>

    @POST("v6/queues")
    fun createPickupQueue(
        @Body requestBody: JsonPickupQueueRequest
    ): Single<JsonPickupQueueResponse>
}
