/*
 * Builds a GetPickupQueueByStoreIdUseCase for Koin by resolving the PickupQueueDataSource from the
 * calling scope and passing it to the use case constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupQueueDataSource
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueByStoreIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPickupQueueByStoreIdUseCaseFactory : Function2<Scope, ParametersHolder, GetPickupQueueByStoreIdUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetPickupQueueByStoreIdUseCase {
        // The lookup is by type only, with no qualifier and no parameters. Koin raises an
        // exception if no PickupQueueDataSource is registered.
        val pickupQueueDataSource =
            scope.get<PickupQueueDataSource>(PickupQueueDataSource::class, null, null)
        return GetPickupQueueByStoreIdUseCase(pickupQueueDataSource)
    }
}
