/*
 * Builds a GetPickupQueueUseCase for Koin by fetching the PickupQueueDataSource from the calling
 * scope and wrapping it in the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupQueueDataSource
import com.mobile.pomelo.domain.usecases.pickupqueue.GetPickupQueueUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPickupQueueUseCaseFactory : Function2<Scope, ParametersHolder, GetPickupQueueUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetPickupQueueUseCase {
        // A null qualifier and null parameters take the default binding. If that binding is
        // absent, Koin throws instead of returning null.
        val pickupQueueDataSource =
            scope.get<PickupQueueDataSource>(PickupQueueDataSource::class, null, null)
        return GetPickupQueueUseCase(pickupQueueDataSource)
    }
}
