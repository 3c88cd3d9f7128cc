/*
 * Gives Koin a CreditCardEntityToPaymentMethodDTOMapper, resolving its PomeloSharedPrefRepo from
 * the requesting scope each time invoke runs.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.CreditCardEntityToPaymentMethodDTOMapper
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class CreditCardEntityToPaymentMethodDTOMapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // Koin throws a lookup error here if no PomeloSharedPrefRepo definition is reachable from
        // this scope.
        return CreditCardEntityToPaymentMethodDTOMapper(scope.get<PomeloSharedPrefRepo>())
    }
}
