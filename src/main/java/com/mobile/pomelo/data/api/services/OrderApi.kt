/*
 * Declares the Retrofit endpoints for a customer's orders: listing and reading orders, posting
 * order and refund summaries, checking out a cart, retrying or checking payment, extending a
 * pickup date and sending feedback. Each call returns an RxJava Single or Completable, so no
 * request is sent until a caller subscribes, and HTTP or parsing errors arrive through onError.
 */
package com.mobile.pomelo.data.api.services

import com.mobile.pomelo.data.api.model.order.JsonCartCheckOutResponse
import com.mobile.pomelo.data.api.model.order.JsonOrderDetails
import com.mobile.pomelo.data.api.model.order.JsonOrderHistoryResponse
import com.mobile.pomelo.data.api.model.order.JsonRefundSalesSummaryResponse
import com.mobile.pomelo.domain.model.cart.CartCheckOutPostModel
import com.mobile.pomelo.domain.model.cart.checkout.RetryPaymentPostBodyModel
import com.mobile.pomelo.domain.model.order.OrderDetailPostBodyModel
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.model.returns.postReturn.PostRefundSalesSummaryModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so passing null for
     * orderState, skip or limit sends the request without that filter.
     */
    @Headers("Content-Type:application/json")
    @GET("v7/orders")
    fun getOrders(@Query("filter[shipping_id]") storeId: Int?, @Query("filter[order_state]") orderState: String?, @Query("filter[shipping_id]") shippingId: String?, @Query("filter[skip]") skip: String?, @Query("filter[limit]") limit: String?): Single<JsonOrderHistoryResponse>

    @Headers("Content-Type:application/json")
    @GET("v7/orders/{id_order}")
    fun getOrderDetails(@Path("id_order") orderId: Int): Single<JsonOrderDetails>

    @Headers("Content-Type:application/json")
    @POST("v6/orders/{id_order}/order-summary")
    fun postOrderDetails(@Path("id_order") orderId: Int, @Body orderDetailPostBodyModel: OrderDetailPostBodyModel): Single<JsonOrderDetails>

    @Headers("Content-Type:application/json")
    @POST("v6/orders/{orderID}/refund-summary")
    fun postRequestRefundSummary(@Path("orderID") orderID:String?, @Body postBody: PostRefundSalesSummaryModel?): Single<JsonRefundSalesSummaryResponse>

    /**
     * Checkout and payment retry share the JsonCartCheckOutResponse type, so one handler can read
     * the result of either call; both paths have no version prefix, unlike the v6 and v7 routes.
     */
    @Headers("Content-Type:application/json")
    @POST("orders/checkout")
    fun postCheckout(@Body cartCheckOutPostModel: CartCheckOutPostModel): Single<JsonCartCheckOutResponse>

    @Headers("Content-Type:application/json")
    @POST("orders/orderpayment")
    fun retryPayment(@Body retryPaymentPostBodyModel : RetryPaymentPostBodyModel) : Single<JsonCartCheckOutResponse>

    @GET("v6/orders/{orderId}/payment-status")
    fun orderPaymentStatus(@Path("orderId") idOrder: String): Single<OrderPaymentConfirmResult>

    @POST("v6/orders/{id}/extend")
    fun extendOrderExpiryPickupDate(@Path("id") orderId: Int): Single<JsonOrderHistoryResponse.OrderHistory>

    /**
     * The Completable completes on a successful status and discards any response body.
     */
    @POST("v6/orders/{id}/feedback")
    fun saveOrderFeedback(@Path("id") orderId: String?, @Body orderFeedback: FeedbackRequest?): Completable

}
