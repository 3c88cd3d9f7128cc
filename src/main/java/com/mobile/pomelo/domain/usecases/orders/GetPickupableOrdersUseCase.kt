/*
 * Fetches orders in the OUT_FOR_DELIVERY state from the order data source. The resulting Single is
 * converted to an Observable for callers.
 */
package com.mobile.pomelo.domain.usecases.orders

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.model.order.OrderState
import com.mobile.pomelo.domain.source.OrderDataSource

import io.reactivex.Observable

class GetPickupableOrdersUseCase(
    private val orderRepository: OrderDataSource
) {
    /**
     * The nullable Int goes to fetchOrders as its first argument unchanged. The state filter is
     * always fixed.
     */
    operator fun invoke(requestValues: Int?): Observable<List<OrderHistory>> {
        return orderRepository.fetchOrders(requestValues, OrderState.OUT_FOR_DELIVERY).toObservable()
    }
}
