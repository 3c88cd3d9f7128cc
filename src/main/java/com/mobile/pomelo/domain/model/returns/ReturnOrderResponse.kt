/*
 * Wraps a nullable, mutable list of ReturnOrder entries, defaulting to an empty list.
 */
package com.mobile.pomelo.domain.model.returns

data class ReturnOrderResponse(
    var orderReturns: List<ReturnOrder>? = emptyList()
)
