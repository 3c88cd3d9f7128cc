/*
 * Builds a RefundMethodsPresenter from two returns use cases and an ErrorManager, each looked up
 * by type in the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.returns.GetRefundSummaryForSalesUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnMethodsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.returns.refundmethods.RefundMethodsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RefundMethodsPresenterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * The return type is Any to fit Function2<Scope, ParametersHolder, Any>, so callers receive
     * the presenter untyped.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return RefundMethodsPresenter(
            scope.get<GetReturnMethodsUsecase>(),
            scope.get<GetRefundSummaryForSalesUsecase>(),
            scope.get<ErrorManager>()
        )
    }
}
