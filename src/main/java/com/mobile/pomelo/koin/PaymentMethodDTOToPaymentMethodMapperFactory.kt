/*
 * Gives Koin a definition that creates a PaymentMethodDTOToPaymentMethodMapper, needing nothing
 * from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentMethodDTOToPaymentMethodMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition signature, a function of the scope and its parameters.
 */
internal typealias PaymentMethodDTOToPaymentMethodMapperFactory =
    Function2<Scope, ParametersHolder, com.mobile.pomelo.v2.common.data.gateway.mappers.PaymentMethodDTOToPaymentMethodMapper>

internal val paymentMethodDTOToPaymentMethodMapperFactory: PaymentMethodDTOToPaymentMethodMapperFactory =
    { _, _ -> PaymentMethodDTOToPaymentMethodMapper() }
