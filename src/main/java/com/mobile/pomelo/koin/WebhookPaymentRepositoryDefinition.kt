/*
 * Builds a WebhookPaymentRepository for Koin; both of its constructor arguments are looked up in
 * the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.WebhookPaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WebhookPaymentRepositoryDefinition : Function2<Scope, ParametersHolder, WebhookPaymentRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): WebhookPaymentRepository {
        // The lookups follow constructor order, and each one throws when its type is unregistered.
        return WebhookPaymentRepository(scope.get(), scope.get())
    }
}
