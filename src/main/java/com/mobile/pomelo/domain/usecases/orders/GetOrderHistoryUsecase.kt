/*
 * Fetches one page of order history by turning a page number and page size into an offset for the
 * data source.
 */
package com.mobile.pomelo.domain.usecases.orders

import com.mobile.pomelo.domain.model.order.OrderHistory
import com.mobile.pomelo.domain.source.OrderDataSource

import io.reactivex.Single

class GetOrderHistoryUsecase (
        private val ordersRepository: OrderDataSource
) {
    data class RequestValues(
            val page: Int,
            val pageSize: Int
    )

    operator fun invoke(requestValues: RequestValues): Single<List<OrderHistory>> {
        /**
         * Pages are zero-based: page 0 gives offset 0, and page 2 with pageSize 20 gives offset
         * 40.
         */
        val offset = requestValues.page * requestValues.pageSize

        /**
         * Only offset and page size vary here. The first three fetchOrders arguments are always
         * null.
         */
        return ordersRepository.fetchOrders(null, null, null, offset, requestValues.pageSize)
    }
}
