/*
 * Koin definition for LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper, which needs nothing
 * from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper

class LastOrderPaymentTypeToPaymentMethodPaymentTypeMapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // With no scope lookups, this invoke cannot fail on a missing definition.
        return LastOrderPaymentTypeToPaymentMethodPaymentTypeMapper()
    }
}
