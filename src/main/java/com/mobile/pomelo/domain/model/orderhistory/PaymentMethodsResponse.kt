/*
 * Same list shape as PaymentMethodModel, but without Parcelable support.
 */
package com.mobile.pomelo.domain.model.orderhistory

data class PaymentMethodsResponse(
    val paymentMethods: List<PaymentMethod>? = listOf()
)
