/*
 * Acts as a Koin definition function for ReturnReasonsPresenter, pulling the return reasons
 * usecase and the error manager from the scope and building a fresh presenter per call.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.returns.GetReturnReasonsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.returns.reasons.ReturnReasonsPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReturnReasonsPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        val getReturnReasonsUsecase: GetReturnReasonsUsecase = it.get()
        val errorManager: ErrorManager = it.get()

        // Both dependencies come from the same scope that Koin passes in.
        return ReturnReasonsPresenter(
            getReturnReasonsUsecase,
            errorManager
        )
    }
}
