/*
 * Koin factory that builds ProfileTabRouterImpl around the SmartechAppInbox instance held in the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.profile.ui.ProfileTabRouterImpl
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileTabRouterDefinition : (Scope, ParametersHolder) -> ProfileTabRouterImpl {
    /**
     * SmartechAppInbox needs its own Koin definition for this get to succeed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ProfileTabRouterImpl(
        scope.get<SmartechAppInbox>()
    )
}
