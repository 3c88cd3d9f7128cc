/*
 * Builds a SuccessPresenter whose single dependency, a GetReferralProgressListFromCacheUseCase, is
 * resolved from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.ui.screens.referral.history.success.SuccessPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuccessPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The ParametersHolder is ignored, so no runtime arguments reach the presenter.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return SuccessPresenter(
            scope.get<GetReferralProgressListFromCacheUseCase>()
        )
    }
}
