/*
 * Builds a ReferralSignupLandingPresenter from a PmlAnalytics and a PomeloSharedPrefRepo, both
 * resolved from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.screens.referral.landing.ReferralSignupLandingPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReferralSignupLandingPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * PmlAnalytics is resolved before the repository, matching the constructor's argument order;
     * the ParametersHolder is unused.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return ReferralSignupLandingPresenter(scope.get<PmlAnalytics>(), scope.get<PomeloSharedPrefRepo>())
    }
}
