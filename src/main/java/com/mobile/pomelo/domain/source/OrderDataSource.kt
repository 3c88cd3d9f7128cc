/*
 * Declares the order calls used by the domain layer. Lookups, checkout and refund summary are
 * one-shot RxJava Singles, while feedback only signals completion or error.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.cart.checkout.RetryPaymentPostBodyModel
import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailPostBodyModel
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.order.OrderState
import com.mobile.pomelo.domain.model.order.RefundSalesSummaryResponseModel
import com.mobile.pomelo.domain.model.orderfeedback.FeedbackRequest
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.model.returns.postReturn.PostRefundSalesSummaryModel
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import io.reactivex.Completable
import io.reactivex.Single

interface OrderDataSource {
    fun fetchOrder(orderId: Int): Single<OrderDetailsModel>
    /**
     * Every filter defaults to null, so fetchOrders() with no arguments is a valid call. The
     * implementation decides how absent filters are treated.
     */
    fun fetchOrders(storeId: Int? = null, state: OrderState? = null, shippingId: String? = null, skip: Int? = null, limit: Int? = null): Single<List<OrderHistory>>
    /**
     * Overload of fetchOrder that takes a post body instead of an id. Both overloads emit the same
     * details model.
     */
    fun fetchOrder(orderDetailPostBodyModel: OrderDetailPostBodyModel): Single<OrderDetailsModel>
    fun orderPaymentStatus(orderId: Int): Single<OrderPaymentConfirmResult>
    /**
     * Takes the checkout event object directly. retryCheckOut emits the same post-response type
     * from a retry body instead.
     */
    fun checkOutCart(event: CartCheckOutEvent): Single<CartCheckOutPostResponse>
    fun retryCheckOut(postModel: RetryPaymentPostBodyModel): Single<CartCheckOutPostResponse>
    /**
     * Emits an OrderHistory entry, not the full details model that fetchOrder emits.
     */
    fun extendOrderPickupExpiryDate(orderId: Int): Single<OrderHistory>
    fun postRequestRefundSummaryForSalesItems(postBody: PostRefundSalesSummaryModel):Single<RefundSalesSummaryResponseModel?>
    fun saveOrderFeedback(orderId: Int, feedback: FeedbackRequest): Completable
}
