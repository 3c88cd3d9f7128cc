/*
 * Builds a CategoryDetailsNavigator from a CampaignHelper and a RemoteConfigRemoteDataSource,
 * letting the Koin scope decide which instances are supplied.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.ui.screens.category.CategoryDetailsNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class CategoryDetailsNavigatorFactory : Function2<Scope, ParametersHolder, CategoryDetailsNavigator> {
    /**
     * The Scope-then-ParametersHolder signature matches Koin's definition lambda, so an instance
     * can be registered directly as a definition body.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CategoryDetailsNavigator {
        return CategoryDetailsNavigator(
            campaignHelper = scope.get<CampaignHelper>(),
            remoteConfigRemoteDataSource = scope.get<RemoteConfigRemoteDataSource>()
        )
    }
}
