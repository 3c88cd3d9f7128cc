/*
 * Builds a HoolahPaymentConfirmUseCase for Koin by resolving the IWebhookPaymentRepository
 * interface from the calling scope. Whichever implementation is bound to that interface gets
 * injected.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.IWebhookPaymentRepository
import com.mobile.pomelo.domain.usecases.paymentconfirm.HoolahPaymentConfirmUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HoolahPaymentConfirmUseCaseFactory : Function2<Scope, ParametersHolder, HoolahPaymentConfirmUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): HoolahPaymentConfirmUseCase {
        // Null qualifier and null parameters pick the default binding for the interface. If none
        // is registered, Koin throws.
        val webhookPaymentRepository =
            scope.get<IWebhookPaymentRepository>(IWebhookPaymentRepository::class, null, null)
        return HoolahPaymentConfirmUseCase(webhookPaymentRepository)
    }
}
