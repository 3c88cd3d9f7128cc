/*
 * Each call constructs a new FiltersMapper with no dependencies, ignoring both scope and
 * parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.categories.mappers.FiltersMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FiltersMapperFactory = { _: Scope, _: ParametersHolder -> FiltersMapper() }
