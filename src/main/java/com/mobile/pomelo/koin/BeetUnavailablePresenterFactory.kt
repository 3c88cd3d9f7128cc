/*
 * Builds a BeetUnavailablePresenter, which takes no constructor arguments, so neither the scope
 * nor the parameters are used.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.campaign.beet.unavailable.BeetUnavailablePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeetUnavailablePresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return BeetUnavailablePresenter(
        )
    }
}
