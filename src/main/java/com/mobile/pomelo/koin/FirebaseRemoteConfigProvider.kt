/*
 * Returns the default FirebaseRemoteConfig from getInstance(), so Koin exposes the shared Firebase
 * object instead of creating its own; the companion holds a reusable provider.
 */
package com.mobile.pomelo.koin

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirebaseRemoteConfigProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return FirebaseRemoteConfig.getInstance()
    }

    companion object {
        val instance = FirebaseRemoteConfigProvider()
    }
}
