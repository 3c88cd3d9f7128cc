/*
 * Builds a GetStoresLocationUsecase, handing it the pickup locations data source from the Koin
 * scope as its repository.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.usecases.address.GetStoresLocationUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored.
 */
val getStoresLocationFactory = { it: Scope, _: ParametersHolder ->
    GetStoresLocationUsecase(
        repository = it.get<PickupLocationsDataSource>()
    )
}
