/*
 * Builds a PurposeCampaignPresenter for Koin from five dependencies resolved in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.campaign.purpose.PurposeCampaignPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PurposeCampaignPresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Parameters are ignored, so every argument must already be registered in the Koin graph.
        return PurposeCampaignPresenter(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
