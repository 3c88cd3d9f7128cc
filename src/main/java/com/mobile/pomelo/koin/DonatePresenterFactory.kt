/*
 * Builds a DonatePresenter for Koin, resolving both constructor arguments from the given scope and
 * ignoring the parameters holder.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.donate.DonatePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DonatePresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DonatePresenter(
            scope.get(),
            scope.get()
        )
    }
}
