/*
 * Resolves RemoteConfig from Koin on demand, looking it up through the owner component's scope at
 * every call.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.presentation.view.controllers.common.RemoteConfig

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RemoteConfigProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> RemoteConfig {
    override fun invoke() : RemoteConfig {
        // Null qualifier and parameters select the plain, parameterless definition.
        return owner.getKoinScope().get(RemoteConfig::class, qualifier, parameters)
    }
}
