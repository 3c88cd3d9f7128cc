/*
 * Builds a BeetCampaignPresenter for Koin, filling its four constructor arguments from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.campaign.beet.available.BeetCampaignPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BeetCampaignPresenterFactory : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Returns non-null Any, which narrows the Any? result that Function2 allows.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return BeetCampaignPresenter(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
