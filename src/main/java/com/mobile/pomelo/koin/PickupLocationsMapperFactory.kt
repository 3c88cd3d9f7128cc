/*
 * Gives Koin a definition for a new PickupLocationsMapper that reads nothing from the scope or the
 * parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.PickupLocationsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias PickupLocationsMapperFactory =
    Function2<Scope, ParametersHolder, com.mobile.pomelo.data.mappers.PickupLocationsMapper>

internal val pickupLocationsMapperFactory: PickupLocationsMapperFactory = { _, _ -> PickupLocationsMapper() }
