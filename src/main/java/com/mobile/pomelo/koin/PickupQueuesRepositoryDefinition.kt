/*
 * Builds a PickupQueuesRepository for Koin whose two dependencies come from the given scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.pickupqueue.PickupQueuesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PickupQueuesRepositoryDefinition : Function2<Scope, ParametersHolder, PickupQueuesRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): PickupQueuesRepository {
        // Each get() resolves whatever type the matching constructor parameter declares.
        return PickupQueuesRepository(scope.get(), scope.get())
    }
}
