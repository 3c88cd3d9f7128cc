/*
 * Declares two payment-status lookups keyed by an order id string. Both emit the same confirmation
 * result type.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import io.reactivex.Single

interface IWebhookPaymentRepository {
    fun getSolvilixPaymentStatus(idOrder: String): Single<OrderPaymentConfirmResult>
    fun getHoolahPaymentStatus(idOrder: String): Single<OrderPaymentConfirmResult>
}
