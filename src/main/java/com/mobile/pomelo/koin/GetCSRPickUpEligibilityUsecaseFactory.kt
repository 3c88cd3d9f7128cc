/*
 * Koin definition that constructs a GetCSRPickUpEligibilityUsecase around the CSRDataSource that
 * the calling scope resolves.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CSRDataSource
import com.mobile.pomelo.domain.usecases.campaigns.csr.GetCSRPickUpEligibilityUsecase

class GetCSRPickUpEligibilityUsecaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // Returned as Any to fit the Function2 signature, so callers see the use case type only by
        // casting.
        return GetCSRPickUpEligibilityUsecase(scope.get<CSRDataSource>())
    }
}
