/*
 * Koin factory that builds RemoteConfig from the FirebaseRemoteConfig, Gson and Context instances
 * in the scope.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoteConfigDefinition : (Scope, ParametersHolder) -> RemoteConfig {
    /**
     * If any of the three is missing from Koin, get throws before RemoteConfig is constructed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = RemoteConfig(
        scope.get<FirebaseRemoteConfig>(),
        scope.get<Gson>(),
        scope.get<Context>()
    )
}
