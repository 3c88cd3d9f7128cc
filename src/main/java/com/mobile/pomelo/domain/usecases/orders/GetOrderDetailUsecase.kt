/*
 * Fetches one order's details by id from the order data source. The id is wrapped in a small
 * request object.
 */
package com.mobile.pomelo.domain.usecases.orders

import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.source.OrderDataSource

import io.reactivex.Single

class GetOrderDetailUsecase (
        private val ordersRepository: OrderDataSource
) {
    data class RequestValues(
            val orderId: Int = 1
    )
    
    operator fun invoke(requestValues: RequestValues): Single<OrderDetailsModel> {
        return ordersRepository.fetchOrder(requestValues.orderId)
    }
}
