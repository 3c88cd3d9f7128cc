/*
 * Koin factory that builds ProfileV2DeeplinkRouterImpl from a dependency requested by the
 * ProfileTabRouter type. Whatever the scope has bound to ProfileTabRouter is what gets injected.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.profile.deeplink.router.ProfileV2DeeplinkRouterImpl
import com.mobile.pomelo.v2.profile.ui.model.ProfileTabRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileV2DeeplinkRouterDefinition : (Scope, ParametersHolder) -> ProfileV2DeeplinkRouterImpl {
    /**
     * If nothing is bound to ProfileTabRouter, get throws and no router is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ProfileV2DeeplinkRouterImpl(
        scope.get<ProfileTabRouter>()
    )
}
