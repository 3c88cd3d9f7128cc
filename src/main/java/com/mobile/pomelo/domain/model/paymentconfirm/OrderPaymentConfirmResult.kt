/*
 * Carries an order's identifiers, whether its payment was accepted, and its status string.
 */
package com.mobile.pomelo.domain.model.paymentconfirm

data class OrderPaymentConfirmResult(
    val idOrder: String,
    val orderReference: String,
    val isPaymentAccepted: Boolean,
    val status: String
)
