/*
 * Builds a CreditInfoPresenter for Koin from three dependencies resolved in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.credit.condition.CreditInfoPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditInfoPresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // These positional scope.get() calls need a definition in the scope for each parameter
        // type.
        return CreditInfoPresenter(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
