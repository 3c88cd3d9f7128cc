/*
 * Builds a UgcRepository for Koin from the UgcApi and UgcMapper registered in the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.UgcApi
import com.mobile.pomelo.data.mappers.UgcMapper
import com.mobile.pomelo.data.source.ugc.UgcRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias UgcRepositoryFactory = Function2<Scope, ParametersHolder, UgcRepository>

/**
 * Both lookups must succeed, or construction is aborted.
 */
internal val ugcRepositoryFactory: UgcRepositoryFactory = { scope, _ ->
    UgcRepository(scope.get<UgcApi>(), scope.get<UgcMapper>())
}
