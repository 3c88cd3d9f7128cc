/*
 * Builds an InProgressPresenter by resolving four dependencies from the given Koin scope and
 * passing them by position, in the order the presenter's constructor declares them.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.referral.GetReferralProgressListFromCacheUseCase
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.ui.screens.referral.history.inprogress.InProgressPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InProgressPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * A get call throws when the scope cannot resolve its type, so all four types must be
     * registered before this runs.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return InProgressPresenter(
            scope.get<PomeloSharedPrefRepo>(),
            scope.get<PmlAnalytics>(),
            scope.get<LocaleManager>(),
            scope.get<GetReferralProgressListFromCacheUseCase>()
        )
    }
}
