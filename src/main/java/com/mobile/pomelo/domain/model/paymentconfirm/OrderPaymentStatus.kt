package com.mobile.pomelo.domain.model.paymentconfirm

/**
 * Payment status of an order.
 */
enum class OrderPaymentStatus(val status: String) {
    SUCCESS("success"),
    FAILURE("failure"),
    PENDING("pending"),
    /**
     * reduceSuccess folds this into success, e.g. "already_paid" gives "success" and "pending"
     * stays "pending".
     */
    ALREADY_PAID("already_paid");

    companion object {
        /** success and already_paid are reduced to success; others unchanged. */
        val reduceSuccess: (String) -> String = { status ->
            status.takeIf { it !in setOf(SUCCESS.status, ALREADY_PAID.status) } ?: SUCCESS.status
        }
    }
}
