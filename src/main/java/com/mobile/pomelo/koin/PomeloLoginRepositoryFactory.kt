/*
 * Koin definition that constructs a PomeloLoginRepository from an auth API, two Firebase-related
 * dependencies and a preferences client.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PomeloLoginRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PomeloLoginRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Every dependency is fetched from the scope, and the ParametersHolder stays unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PomeloLoginRepository(
            authApi = scope.get(),
            firebaseAuthHelper = scope.get(),
            firebaseAuth = scope.get(),
            preferencesClient = scope.get()
        )
}
