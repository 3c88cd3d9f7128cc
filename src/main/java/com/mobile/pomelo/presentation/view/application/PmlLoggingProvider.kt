/*
 * Zero-argument supplier of PmlLogging that resolves it from the owner's Koin scope each time it
 * runs rather than caching it.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.kmm.data.logging.PmlLogging

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PmlLoggingProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> PmlLogging {
    override fun invoke() : PmlLogging {
        // Instance sharing follows the Koin definition's declared lifetime.
        return owner.getKoinScope().get(PmlLogging::class, qualifier, parameters)
    }
}
