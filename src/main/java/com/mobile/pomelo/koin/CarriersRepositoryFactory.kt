/*
 * Creates a CarriersRepository for Koin from a carrier API and a mapper.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.CarriersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CarriersRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The Any return type hides the concrete class from callers of invoke.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CarriersRepository(
            carrierApi = scope.get(),
            mapper = scope.get(),
        )
}
