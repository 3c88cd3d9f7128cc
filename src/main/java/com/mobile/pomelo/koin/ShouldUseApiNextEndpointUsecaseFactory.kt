/*
 * Produces a ShouldUseApiNextEndpointUsecase for Koin, wired to the RemoteConfigRepository
 * resolved from the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.apinext.ShouldUseApiNextEndpointUsecase
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository

class ShouldUseApiNextEndpointUsecaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // Koin throws a lookup error here when no RemoteConfigRepository is defined for this
        // scope.
        return ShouldUseApiNextEndpointUsecase(scope.get<RemoteConfigRepository>())
    }
}
