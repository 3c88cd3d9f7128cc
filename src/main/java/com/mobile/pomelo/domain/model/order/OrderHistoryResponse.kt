/*
 * Wraps a list of order history entries, empty when none given.
 */
package com.mobile.pomelo.domain.model.order

data class OrderHistoryResponse(
    var orders: List<OrderHistory> = emptyList()
)
