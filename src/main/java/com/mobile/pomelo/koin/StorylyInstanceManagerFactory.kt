/*
 * Creates a StorylyInstanceManager for Koin from the feature-flag repository and the app
 * configuration available in the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.ui.screens.feed.templates.StorylyInstanceManager

class StorylyInstanceManagerFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // The argument order must follow the manager's constructor: the flags repository first,
        // then AppConfig.
        return StorylyInstanceManager(
            scope.get<FeatureFlagRepository>(),
            scope.get(AppConfig::class)
        )
    }
}
