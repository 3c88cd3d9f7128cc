/*
 * Gives Koin a definition for a PaymentsMapper built without dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.PaymentsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias PaymentsMapperFactory =
    Function2<Scope, ParametersHolder, com.mobile.pomelo.data.mappers.PaymentsMapper>

/**
 * Scope and parameters are both unused.
 */
internal val paymentsMapperFactory: PaymentsMapperFactory = { _, _ -> PaymentsMapper() }
