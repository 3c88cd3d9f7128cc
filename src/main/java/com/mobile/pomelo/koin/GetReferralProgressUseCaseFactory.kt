/*
 * Koin definition that produces a GetReferralProgressUseCase from the scope's
 * ReferralCodeDataSource.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ReferralCodeDataSource
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressUseCase

class GetReferralProgressUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // This resolves the same type as GetReferralCodeUseCaseFactory, so a missing definition
        // makes both factories fail in the same way.
        return GetReferralProgressUseCase(scope.get<ReferralCodeDataSource>())
    }
}
