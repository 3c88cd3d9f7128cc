/*
 * Gives Koin a definition that builds a BadgesMapper needing no dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.BadgesMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same shape as Koin's Scope.(ParametersHolder) -> T definition.
 */
internal typealias BadgesMapperFactory = Function2<Scope, ParametersHolder, BadgesMapper>

internal val badgesMapperFactory: BadgesMapperFactory = { _, _ -> BadgesMapper() }
