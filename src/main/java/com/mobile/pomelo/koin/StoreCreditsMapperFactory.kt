/*
 * Gives Koin a definition for a StoreCreditsMapper created without any scope lookup.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.StoreCreditsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias StoreCreditsMapperFactory = Function2<Scope, ParametersHolder, StoreCreditsMapper>

internal val storeCreditsMapperFactory: StoreCreditsMapperFactory = { _, _ -> StoreCreditsMapper() }
