/*
 * Gives Koin a definition creating a ReferralCodeMapper that needs no injected dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.ReferralCodeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes a scope and a parameter holder and returns the mapper.
 */
internal typealias ReferralCodeMapperFactory = Function2<Scope, ParametersHolder, com.mobile.pomelo.data.mappers.ReferralCodeMapper>

internal val referralCodeMapperFactory: ReferralCodeMapperFactory = { _, _ -> ReferralCodeMapper() }
