/*
 * Builds a GetRejectionPickupLocationUseCase from the pickup locations data source in the Koin
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.usecases.ttbh.GetRejectionPickupLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters go unused, and the single argument is passed by name.
 */
val getRejectionPickupLocationFactory = { it: Scope, _: ParametersHolder ->
    GetRejectionPickupLocationUseCase(
        pickupLocationsDataSource = it.get<PickupLocationsDataSource>(),
    )
}
