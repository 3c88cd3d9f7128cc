/*
 * Builds a ReferralLandingPagePresenter with a PomeloSharedPrefRepo resolved from the Koin scope;
 * the ParametersHolder argument is never read.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.screens.referral.ReferralLandingPagePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReferralLandingPagePresenterFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return ReferralLandingPagePresenter(scope.get<PomeloSharedPrefRepo>())
    }
}
