/*
 * Looks up an order's payment status by id through the order data source and returns its payment
 * confirmation Single.
 */
package com.mobile.pomelo.domain.usecases.orders

import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.source.OrderDataSource

import io.reactivex.Single

class OrderPaymentConfirmUsecase(
    val orderRepository: OrderDataSource
) {
    operator fun invoke(orderID: Int): Single<OrderPaymentConfirmResult> {
        return orderRepository.orderPaymentStatus(orderID)
    }
}
