/*
 * Builds an OrderMapper for Koin, handing it the PomeloSharedPrefRepo resolved from the calling
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.OrderMapper
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias OrderMapperFactory =
    Function2<Scope, ParametersHolder, com.mobile.pomelo.data.mappers.OrderMapper>

/**
 * Any passed parameters are ignored.
 */
internal val orderMapperFactory: OrderMapperFactory = { scope, _ ->
    OrderMapper(scope.get<PomeloSharedPrefRepo>())
}
