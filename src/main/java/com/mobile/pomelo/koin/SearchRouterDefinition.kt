/*
 * Koin factory that builds SearchRouterImpl from a CampaignHelper and a
 * RemoteConfigRemoteDataSource resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.v2.common.ui.search.SearchRouterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchRouterDefinition : (Scope, ParametersHolder) -> SearchRouterImpl {
    /**
     * If either type is missing from Koin, get throws at resolution.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SearchRouterImpl(
        scope.get<CampaignHelper>(),
        scope.get<RemoteConfigRemoteDataSource>()
    )
}
