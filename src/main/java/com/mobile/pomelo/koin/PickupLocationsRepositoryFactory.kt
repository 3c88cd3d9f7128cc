/*
 * Constructs a PickupLocationsRepository for Koin, combining a preferences client, converter, API
 * and mapper resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.PickupLocationsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PickupLocationsRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Lookups run in the written argument order, and the first missing definition stops
     * construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        PickupLocationsRepository(
            preferencesClient = scope.get(),
            converter = scope.get(),
            pickupLocationsApi = scope.get(),
            pickupLocationsMapper = scope.get(),
        )
}
