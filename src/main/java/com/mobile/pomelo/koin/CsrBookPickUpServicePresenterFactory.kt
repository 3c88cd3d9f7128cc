/*
 * Builds a CsrBookPickUpServicePresenter for Koin from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.csr.CsrBookPickUpServicePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CsrBookPickUpServicePresenterFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // All three arguments come from scope.get(), so no values need to be passed at injection
        // time.
        return CsrBookPickUpServicePresenter(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
