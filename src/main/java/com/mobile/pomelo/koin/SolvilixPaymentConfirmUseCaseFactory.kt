/*
 * Builds a SolvilixPaymentConfirmUseCase for Koin by fetching the implementation bound to
 * IWebhookPaymentRepository from the calling scope and passing it to the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.IWebhookPaymentRepository
import com.mobile.pomelo.domain.usecases.paymentconfirm.SolvilixPaymentConfirmUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SolvilixPaymentConfirmUseCaseFactory : Function2<Scope, ParametersHolder, SolvilixPaymentConfirmUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): SolvilixPaymentConfirmUseCase {
        // The default unqualified interface binding is resolved without parameters. A missing
        // definition makes Koin throw before construction.
        val webhookPaymentRepository =
            scope.get<IWebhookPaymentRepository>(IWebhookPaymentRepository::class, null, null)
        return SolvilixPaymentConfirmUseCase(webhookPaymentRepository)
    }
}
