package com.mobile.pomelo.ui.screens.order.detail

import com.mobile.pomelo.domain.mappers.PaymentMethodDTO
import com.mobile.pomelo.domain.model.order.OrderDetailsModel

/**
 * What the order-details footer shows: the order's summary and, when isShowPaymentMethod is set,
 * the payment method picked for paying again.
 */
data class FooterData(
    val orderDetailsModel: OrderDetailsModel,
    val paymentMethodDTO: PaymentMethodDTO?,
    val isShowPaymentMethod: Boolean = false
)
