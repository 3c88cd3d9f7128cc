/*
 * Koin definition that produces a CSRRepository from dependencies resolved out of the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.CSRRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CSRRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The ParametersHolder is unused, so callers cannot pass runtime values into this repository.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CSRRepository(
            preferencesClient = scope.get(),
            csrApi = scope.get(),
            csrMapper = scope.get(),
        )
}
