/*
 * Acts as a Koin definition function for PrintFormPresenter, resolving three collaborators from
 * the scope in turn (the store pick-up locations usecase, the return form usecase and the error
 * manager) and passing them to a newly created presenter.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetStorePickUpLocationsUsecase
import com.mobile.pomelo.domain.usecases.returns.GetReturnFormUseCase
import com.mobile.pomelo.presentation.utils.ErrorManager
import com.mobile.pomelo.ui.screens.returns.print.PrintFormPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PrintFormPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        val getStorePickUpLocationsUsecase: GetStorePickUpLocationsUsecase = it.get()
        val getReturnFormUseCase: GetReturnFormUseCase = it.get()
        val errorManager: ErrorManager = it.get()

        // The arguments go in constructor order, and the result is typed Any to match the
        // Function2 signature that Koin calls.
        return PrintFormPresenter(
            getStorePickUpLocationsUsecase,
            getReturnFormUseCase,
            errorManager
        )
    }
}
