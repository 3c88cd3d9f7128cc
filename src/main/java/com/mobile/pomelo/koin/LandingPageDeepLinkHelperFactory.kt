/*
 * Supplies a LandingPageDeepLinkHelper with seven collaborators resolved from the Koin scope:
 * shared preferences, common utilities, remote config, the EventBus, the category use case, app
 * configuration and feature flags. The factory adds no logic of its own, so the helper's behaviour
 * depends on which instances the surrounding module binds for these types.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.domain.usecases.category.GetCategoryUseCase
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.presentation.view.controllers.landing.LandingPageDeepLinkHelper

import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LandingPageDeepLinkHelperFactory : Function2<Scope, ParametersHolder, LandingPageDeepLinkHelper> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): LandingPageDeepLinkHelper {
        // Every dependency must be resolvable, and the first failing get aborts construction
        // before later types are looked up.
        return LandingPageDeepLinkHelper(
            appPrefs = scope.get<PomeloSharedPrefRepo>(),
            commonUtilsManager = scope.get<CommonUtilsManager>(),
            remoteConfigRepository = scope.get<RemoteConfigRepository>(),
            bus = scope.get<EventBus>(),
            getCategoryUseCase = scope.get<GetCategoryUseCase>(),
            appConfig = scope.get<AppConfig>(),
            featureFlagRepository = scope.get<FeatureFlagRepository>(),
        )
    }
}
