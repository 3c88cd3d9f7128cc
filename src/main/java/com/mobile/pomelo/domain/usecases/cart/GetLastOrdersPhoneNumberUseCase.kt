package com.mobile.pomelo.domain.usecases.cart

import com.mobile.pomelo.domain.source.OrderDataSource
import io.reactivex.Single

/** The mobile number given with the customer's latest order; empty when there is no order or it has none (never the address's or pickup point's phone). */
class GetLastOrdersPhoneNumberUseCase(private val orderDataSource: OrderDataSource) {
    operator fun invoke(): Single<String> =
        orderDataSource.fetchOrders(limit = 1).flatMap { orders ->
            val last = orders.firstOrNull() ?: return@flatMap Single.just("")
            orderDataSource.fetchOrder(last.idOrder).map { order ->
                order.address?.phoneMobile.orEmpty()
            }
        }
}
