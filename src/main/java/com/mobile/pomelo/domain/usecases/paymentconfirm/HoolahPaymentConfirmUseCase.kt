/*
 * Confirms a Hoolah payment by returning the repository's getHoolahPaymentStatus Single for the
 * given order id unchanged, errors included.
 */
package com.mobile.pomelo.domain.usecases.paymentconfirm

import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentConfirmResult
import com.mobile.pomelo.domain.source.IWebhookPaymentRepository
import io.reactivex.Single

class HoolahPaymentConfirmUseCase(private val paymentRepository: IWebhookPaymentRepository) {

    operator fun invoke(idOrder: String): Single<OrderPaymentConfirmResult> {
        return paymentRepository.getHoolahPaymentStatus(idOrder)
    }
}
