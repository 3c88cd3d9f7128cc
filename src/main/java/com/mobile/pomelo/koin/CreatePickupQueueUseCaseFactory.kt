/*
 * Builds a CreatePickupQueueUseCase for Koin by looking up the PickupQueueDataSource bound in the
 * calling scope and passing it straight to the use case's constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupQueueDataSource
import com.mobile.pomelo.domain.usecases.pickupqueue.CreatePickupQueueUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreatePickupQueueUseCaseFactory : Function2<Scope, ParametersHolder, CreatePickupQueueUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): CreatePickupQueueUseCase {
        // A null qualifier and null parameters pick the default unqualified binding, and Koin
        // throws if none is registered.
        val pickupQueueDataSource =
            scope.get<PickupQueueDataSource>(PickupQueueDataSource::class, null, null)
        return CreatePickupQueueUseCase(pickupQueueDataSource)
    }
}
