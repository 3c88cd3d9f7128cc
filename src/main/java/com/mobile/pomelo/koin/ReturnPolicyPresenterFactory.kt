/*
 * Builds a ReturnPolicyPresenter from a GetFaqDetailUsecase and an ErrorManager, both resolved by
 * type from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.profile.GetFaqDetailUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.returns.returnpolicy.ReturnPolicyPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReturnPolicyPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The ParametersHolder argument is never read, so no runtime values reach the presenter.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return ReturnPolicyPresenter(scope.get<GetFaqDetailUsecase>(), scope.get<ErrorManager>())
    }
}
