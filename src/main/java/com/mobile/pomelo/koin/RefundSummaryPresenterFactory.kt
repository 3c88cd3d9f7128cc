/*
 * Builds a RefundSummaryPresenter from a SubmitReturnsUsecase and an ErrorManager resolved from
 * the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.returns.SubmitReturnsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.returns.summary.RefundSummaryPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RefundSummaryPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Nothing is cached here: each invocation creates a fresh presenter and ignores the supplied
     * parameters.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return RefundSummaryPresenter(scope.get<SubmitReturnsUsecase>(), scope.get<ErrorManager>())
    }
}
