/*
 * Creates a GetReferralProgressListFromCacheUseCase for Koin, backed only by the
 * PomeloSharedPrefRepo in the calling scope, with no data source lookup.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

class GetReferralProgressListFromCacheUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // The lookup happens when invoke runs, not when the factory object is created.
        return GetReferralProgressListFromCacheUseCase(scope.get<PomeloSharedPrefRepo>())
    }
}
