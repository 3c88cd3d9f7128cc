/*
 * Resolves the LocizeManager from Koin when invoked, using the owner component's scope together
 * with the stored qualifier and parameters.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.data.resources.LocizeManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LocizeManagerProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> LocizeManager {
    override fun invoke() : LocizeManager {
        // Koin throws here if no matching definition is registered.
        return owner.getKoinScope().get(LocizeManager::class, qualifier, parameters)
    }
}
