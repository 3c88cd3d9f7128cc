/*
 * Fetches and updates orders through OrderApi, turning most responses into domain models with
 * OrderMapper. The only state kept is the two injected collaborators, so calls can be made in any
 * order. Each method just builds the call: checkout, retry, refund summary, order details and the
 * order list pass through the mapper, while payment status and feedback are returned straight from
 * the API.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.OrderApi
import com.mobile.pomelo.data.mappers.OrderMapper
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
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent

import io.reactivex.Completable
import io.reactivex.Single

class OrderRepository(private val orderApi: OrderApi, private val orderMapper: OrderMapper) :
    OrderDataSource {

    override fun checkOutCart(event: CartCheckOutEvent)
        : Single<CartCheckOutPostResponse> =
        orderApi
            .postCheckout(orderMapper.map(event, 3))
            .map(orderMapper::map)

    override fun extendOrderPickupExpiryDate(orderId: Int): Single<OrderHistory> =
        orderApi
            .extendOrderExpiryPickupDate(orderId)
            .map(orderMapper::map)

    override fun fetchOrder(orderId: Int): Single<OrderDetailsModel> =
        orderApi
            .getOrderDetails(orderId)
            .map { orderMapper.map(orderId, it) }

    override fun fetchOrder(orderDetailPostBodyModel: OrderDetailPostBodyModel)
        : Single<OrderDetailsModel> =
        orderApi
            .postOrderDetails(orderDetailPostBodyModel.idOrder, orderDetailPostBodyModel)
            .map { orderMapper.map(orderDetailPostBodyModel.idOrder, it) }

    override fun fetchOrders(
        storeId: Int?,
        state: OrderState?,
        shippingId: String?,
        skip: Int?,
        limit: Int?): Single<List<OrderHistory>> =
        orderApi
            .getOrders(storeId, state?.toString(), shippingId, skip?.toString(), limit?.toString())
            .map{orderMapper.map(it).orders}

    override fun orderPaymentStatus(orderId: Int): Single<OrderPaymentConfirmResult> =
        orderApi.orderPaymentStatus(orderId.toString())

    override fun postRequestRefundSummaryForSalesItems(postBody: PostRefundSalesSummaryModel)
        : Single<RefundSalesSummaryResponseModel?> =
        orderApi
            .postRequestRefundSummary(postBody.idOrder, postBody)
            .map(orderMapper::map)

    override fun retryCheckOut(postModel: RetryPaymentPostBodyModel)
        : Single<CartCheckOutPostResponse> =
            orderApi
                .retryPayment(postModel)
                .map(orderMapper::map)

    override fun saveOrderFeedback(orderId: Int, feedback: FeedbackRequest): Completable =
        orderApi.saveOrderFeedback(orderId.toString(), feedback)

    companion object
}
