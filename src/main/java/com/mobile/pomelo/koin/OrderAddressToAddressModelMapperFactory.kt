/*
 * Builds an OrderAddressToAddressModelMapper for Koin, giving it the PomeloSharedPrefRepo resolved
 * from the requesting scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.OrderAddressToAddressModelMapper
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class OrderAddressToAddressModelMapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // The credit-card factory and the referral-cache factory in this package resolve the same
        // dependency type.
        return OrderAddressToAddressModelMapper(scope.get<PomeloSharedPrefRepo>())
    }
}
