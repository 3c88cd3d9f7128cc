/*
 * Builds an InCompletePresenter from a Koin scope by resolving a LocaleManager and a
 * GetReferralProgressListFromCacheUseCase by type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.referral.history.incomplete.InCompletePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InCompletePresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The ParametersHolder argument is ignored, and each call constructs a new presenter.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return InCompletePresenter(
            scope.get<LocaleManager>(),
            scope.get<GetReferralProgressListFromCacheUseCase>()
        )
    }
}
