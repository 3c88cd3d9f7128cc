/*
 * Builds a CsatPresenter for Koin from three dependencies looked up in the scope, and leaves the
 * ParametersHolder unused.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.csat.CsatPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CsatPresenterFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CsatPresenter(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
