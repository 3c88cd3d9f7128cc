/*
 * Gives Koin a definition creating a fresh ConditionsMapper, using neither the scope nor the
 * parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.ConditionsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias ConditionsMapperFactory = Function2<Scope, ParametersHolder, ConditionsMapper>

internal val conditionsMapperFactory: ConditionsMapperFactory = { _, _ -> ConditionsMapper() }
