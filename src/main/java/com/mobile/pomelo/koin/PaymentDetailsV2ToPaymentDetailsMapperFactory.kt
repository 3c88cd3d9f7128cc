/*
 * Gives Koin a definition that creates a PaymentDetailsV2ToPaymentDetailsMapper with no
 * constructor arguments and no scope lookups.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentDetailsV2ToPaymentDetailsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal typealias PaymentDetailsV2ToPaymentDetailsMapperFactory =
    Function2<Scope, ParametersHolder, com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentDetailsV2ToPaymentDetailsMapper>

/**
 * Each call of this lambda creates a new instance, so whether one is reused depends on how it is
 * registered with Koin.
 */
internal val paymentDetailsV2ToPaymentDetailsMapperFactory: PaymentDetailsV2ToPaymentDetailsMapperFactory =
    { _, _ -> PaymentDetailsV2ToPaymentDetailsMapper() }
