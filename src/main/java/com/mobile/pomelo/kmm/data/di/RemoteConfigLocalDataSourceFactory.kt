/*
 * Koin definition that backs RemoteConfigLocalDataSourceImpl with a Settings store chosen by name.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.local.RemoteConfigLocalDataSourceImpl
import com.russhwolf.settings.Settings
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RemoteConfigLocalDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // The string qualifier must match the name the Settings was registered with, or resolution
        // fails when this runs.
        return RemoteConfigLocalDataSourceImpl(
            settings =
                scope.get<Settings>(
                    named("RemoteConfigSharedPrefs"),
                ),
        )
    }
}
