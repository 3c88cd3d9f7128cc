/*
 * Builds a CampaignHelper for Koin by resolving its remote config, preferences and deeplink parser
 * from the scope, so those three types must be registered there.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.CampaignHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CampaignHelperProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return CampaignHelper(
            remoteConfig = scope.get(),
            prefs = scope.get(),
            deeplinkParser = scope.get(),
        )
    }
}
