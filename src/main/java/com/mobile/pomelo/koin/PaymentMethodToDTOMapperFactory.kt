/*
 * Koin definition that returns a PaymentMethodToDTOMapper constructed without dependencies.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.PaymentMethodToDTOMapper

class PaymentMethodToDTOMapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // Returned as Any, so the concrete mapper type is visible only after a cast.
        return PaymentMethodToDTOMapper()
    }
}
