/*
 * Builds a ReferralPresenter from eight dependencies, each resolved by type from the Koin scope:
 * two referral use cases, a credit use case, analytics, locale, preferences, feature flags and a
 * Gson instance.
 */
package com.mobile.pomelo.koin

import com.google.gson.Gson
import com.mobile.pomelo.domain.usecases.credit.GetCreditModelUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralCodeUseCase
import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.referral.ReferralPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReferralPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The arguments are positional, so their order must match the presenter's constructor. They
     * are resolved in this order on every call, and the first missing definition stops
     * construction with an exception.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return ReferralPresenter(
            scope.get<GetReferralCodeUseCase>(),
            scope.get<PmlAnalytics>(),
            scope.get<LocaleManager>(),
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<FeatureFlagRepository>(),
            scope.get<GetReferralProgressUseCase>(),
            scope.get<Gson>(),
            scope.get<GetCreditModelUseCase>()
        )
    }
}
