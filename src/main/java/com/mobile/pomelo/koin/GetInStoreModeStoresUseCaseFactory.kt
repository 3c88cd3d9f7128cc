/*
 * Builds a GetInStoreModeStoresUseCase for Koin by fetching the PickupLocationsDataSource from the
 * calling scope and injecting it through the constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.usecases.pickupqueue.GetInStoreModeStoresUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetInStoreModeStoresUseCaseFactory : Function2<Scope, ParametersHolder, GetInStoreModeStoresUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetInStoreModeStoresUseCase {
        // The lookup is by class alone, with no qualifier and no parameters. Resolution fails with
        // a Koin exception if no such definition exists.
        val pickupLocationsDataSource =
            scope.get<PickupLocationsDataSource>(PickupLocationsDataSource::class, null, null)
        return GetInStoreModeStoresUseCase(pickupLocationsDataSource)
    }
}
