/*
 * Asks the order data source to extend an order's pickup expiry date. The Int is passed through
 * unchanged and the OrderHistory Single is returned as is.
 */
package com.mobile.pomelo.domain.usecases.orders

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.source.OrderDataSource

import io.reactivex.Single

class ExtendOrderPickupExpiryDateUseCase (
    private val ordersRepository: OrderDataSource
) {
    operator fun invoke(requestValues: Int): Single<OrderHistory> {
        return ordersRepository.extendOrderPickupExpiryDate(requestValues)
    }
}
