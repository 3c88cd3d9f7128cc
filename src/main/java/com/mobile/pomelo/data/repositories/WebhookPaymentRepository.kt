/*
 * Checks payment status with two providers. Each check is one call for the order id, and the same
 * WebhookPaymentMapper turns either response into an OrderPaymentConfirmResult, so callers handle
 * both providers alike.
 */
package com.mobile.pomelo.data.repositories

import com.mobile.pomelo.data.api.services.WebhookPaymentApi
import com.mobile.pomelo.data.mappers.WebhookPaymentMapper
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.source.IWebhookPaymentRepository
import io.reactivex.Single

/** Whether the payment gateway has confirmed an order's payment (v6/webhooks). */
class WebhookPaymentRepository(
    private val webhookPaymentApi: WebhookPaymentApi,
    private val mapper: WebhookPaymentMapper,
) : IWebhookPaymentRepository {

    /**
     * One request per call, with no retry or polling here. Repeated checks are up to the caller.
     */
    override fun getSolvilixPaymentStatus(idOrder: String): Single<OrderPaymentConfirmResult> =
        webhookPaymentApi.getSolvilixPaymentStatus(idOrder).map { mapper.map(it) }

    /**
     * Uses the same mapper as the other provider.
     */
    override fun getHoolahPaymentStatus(idOrder: String): Single<OrderPaymentConfirmResult> =
        webhookPaymentApi.getHoolahPaymentStatus(idOrder).map { mapper.map(it) }
}
