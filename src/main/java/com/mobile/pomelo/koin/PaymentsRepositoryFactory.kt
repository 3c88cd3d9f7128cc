/*
 * Koin definition that creates a PaymentsRepository from its API and mapper.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PaymentsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentsRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Dependencies come from the passed scope, so they follow that scope's bindings.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PaymentsRepository(
            paymentsApi = scope.get(),
            paymentsMapper = scope.get(),
        )
}
