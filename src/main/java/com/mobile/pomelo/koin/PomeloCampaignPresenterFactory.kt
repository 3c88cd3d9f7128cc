/*
 * Creates a PomeloCampaignPresenter whose only dependency, the PmlAnalytics instance, comes from
 * the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.ui.screens.campaign.PomeloCampaignPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class PomeloCampaignPresenterFactory : Function2<Scope, ParametersHolder, PomeloCampaignPresenter> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PomeloCampaignPresenter {
        // Scope.get throws when PmlAnalytics has no definition, so the presenter is never built
        // without analytics.
        return PomeloCampaignPresenter(
            analytics = scope.get<PmlAnalytics>()
        )
    }
}
