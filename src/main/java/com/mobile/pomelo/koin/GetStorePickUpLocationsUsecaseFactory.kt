/*
 * Koin definition lambda that builds a GetStorePickUpLocationsUsecase from the
 * PickupLocationsDataSource found in the calling scope, ignoring any injection parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.usecases.address.GetStorePickUpLocationsUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetStorePickUpLocationsUsecaseFactory =  { scope: Scope, _: ParametersHolder ->
    GetStorePickUpLocationsUsecase(scope.get<PickupLocationsDataSource>())
}
