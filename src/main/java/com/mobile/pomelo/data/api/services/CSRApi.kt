/*
 * Retrofit interface for booking a store pickup. Two GET calls read pickup date data for a shop
 * id, and a POST sends the booking and returns a confirmation model. Each call sets a JSON
 * content-type header.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.csr.JsonCSRPickUpConfirmationModel
import com.mobile.pomelo.data.api.model.csr.JsonCSRPickUpDateModel
import com.mobile.pomelo.domain.model.csrpickup.CSRPostPickUpRequestModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CSRApi {

    @Headers("Content-Type:application/json")
    @GET("v6/csr/pickup-datetime")
    fun getCSRPickUpDates(
        @Query("filter[shop_id]") shop_id: String
    ): Single<JsonCSRPickUpDateModel>

    /**
     * Same path, query parameter and response type as getCSRPickUpDates, so both methods fetch and
     * parse the same data under different names.
     */
    @Headers("Content-Type:application/json")
    @GET("v6/csr/pickup-datetime")
    fun getCSRPickUpEligibility(
        @Query("filter[shop_id]") shop_id: String
    ): Single<JsonCSRPickUpDateModel>

    @Headers("Content-Type:application/json")
    @POST("v6/csr/booking")
    fun postCSRBooking(
        @Body postbody: CSRPostPickUpRequestModel
    ): Single<JsonCSRPickUpConfirmationModel>

}
