/*
 * Creates a new LandingCampaignDeeplinkParser on each invoke for Koin, with no dependencies taken
 * from the scope or parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.LandingCampaignDeeplinkParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LandingCampaignDeeplinkParserProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return LandingCampaignDeeplinkParser()
    }
}
