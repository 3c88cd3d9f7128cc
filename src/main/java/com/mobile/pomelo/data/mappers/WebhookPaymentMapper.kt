/*
 * Converts a payment-confirmation response into OrderPaymentConfirmResult, defaulting absent ids
 * to empty text and absent acceptance to false.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.paymentconfirm.JsonSolvilixPaymentConfirmResponse
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentStatus

class WebhookPaymentMapper {

    /**
     * A missing status takes the status value of OrderPaymentStatus.FAILURE, so an incomplete
     * response reads as a failed payment.
     */
    fun map(jsonSolvilixPaymentConfirmResponse: JsonSolvilixPaymentConfirmResponse) =
        OrderPaymentConfirmResult(
            idOrder = jsonSolvilixPaymentConfirmResponse.idOrder.orEmpty(),
            orderReference = jsonSolvilixPaymentConfirmResponse.orderReference.orEmpty(),
            isPaymentAccepted = jsonSolvilixPaymentConfirmResponse.isPaymentAccepted ?: false,
            status = jsonSolvilixPaymentConfirmResponse.status
                ?: OrderPaymentStatus.FAILURE.status
        )
}
