/*
 * Declares the Retrofit endpoints for returns: finding returnable orders and reasons, submitting
 * and reading a return, its form, refund methods, drop-off locations and feedback, and paging
 * through past returns. Nearly all paths sit under v6/returns; the drop-off fetch instead takes a
 * full URL from the caller.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.returns.JsonOrderReturnModelResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnDropOffsInfoResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnFormResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnPaymentMethodsResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnReasonResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnResponse
import com.mobile.pomelo.data.api.model.returns.JsonReturnableOrderResponse
import com.mobile.pomelo.domain.model.ninja.NinjaResponse
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest
import com.mobile.pomelo.domain.model.returns.ReturnRefundMethodRequest
import com.mobile.pomelo.domain.model.returns.postReturn.PostReturnModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderReturnApi {

    @GET("v6/returns/orders")
    fun getReturnableOrders(): io.reactivex.Single<JsonReturnableOrderResponse>


    @GET("v6/returns/reasons")
    fun getReturnReasons(): Single<JsonReturnReasonResponse>


    @GET("v6/returns/{id}")
    fun getReturn(@Path("id") returnId: Int): Single<JsonReturnResponse>


    @POST("v6/returns")
    fun submitReturn(@Body model: PostReturnModel?): Single<JsonReturnResponse>

    @Headers("no-header:true")
    @GET
    fun fetchNinjaDropOffs(@Url url: String): Observable<NinjaResponse>

    @GET("v6/returns/locations")
    fun fetchReturnDropOffData(@Query("filter[shop]") shopId: Int): Single<JsonReturnDropOffsInfoResponse>

    @POST("v6/returns/refund-methods")
    fun getPaymentMethods(@Body request: ReturnRefundMethodRequest): Single<JsonReturnPaymentMethodsResponse>

    @GET("v6/returns/{returnID}/form")
    fun getReturnForm(@Path("returnID") returnID: Int, @Query("type") form: String?): Single<JsonReturnFormResponse>

    @POST("v6/returns/{id}/feedback")
    fun saveReturnFeedback(@Path("id") returnId: String, @Body feedback: FeedbackRequest): Completable

    /**
     * Kotlin fills in the default arguments before Retrofit sees the call, so allReturns("5")
     * requests filter[shop_id]=5, filter[skip]=0 and filter[limit]=20, and leaves out
     * filter[order_by] because it is null.
     */
    @GET("v6/returns")
    fun allReturns(
        @Query("filter[shop_id]") shopId: String,
        @Query("filter[skip]") skip: Int = 0,
        @Query("filter[limit]") limit: Int = 20,
        @Query("filter[order_by]") orderBy: String? = null
    ): Single<JsonOrderReturnModelResponse>
}
