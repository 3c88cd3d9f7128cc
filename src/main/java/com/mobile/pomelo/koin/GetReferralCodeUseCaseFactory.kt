/*
 * Supplies Koin with a GetReferralCodeUseCase wired to the ReferralCodeDataSource of the calling
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import com.mobile.pomelo.domain.usecases.referral.GetReferralCodeUseCase

class GetReferralCodeUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // GetReferralProgressUseCaseFactory requests the same dependency type, so both use cases
        // receive whatever instance Koin provides for it.
        return GetReferralCodeUseCase(scope.get<ReferralCodeDataSource>())
    }
}
