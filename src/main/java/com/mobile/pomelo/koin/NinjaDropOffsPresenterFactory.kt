/*
 * Acts as a Koin definition function for NinjaDropOffsPresenter, resolving the drop-off usecase
 * and the error manager from the scope and handing both to a new presenter on each call.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.returns.GetNinjaDropOffsUsecase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.returns.ninjadropoffs.NinjaDropOffsPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NinjaDropOffsPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        val getNinjaDropOffsUsecase: GetNinjaDropOffsUsecase = it.get()
        val errorManager: ErrorManager = it.get()

        // The arguments are positional, so their order must match the presenter's constructor
        // parameters.
        return NinjaDropOffsPresenter(
            getNinjaDropOffsUsecase,
            errorManager
        )
    }
}
