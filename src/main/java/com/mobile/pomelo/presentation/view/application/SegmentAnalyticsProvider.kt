/*
 * Resolves SegmentAnalytics from the Koin scope of the owner component whenever the function is
 * invoked, keeping no reference between calls.
 */
package com.mobile.pomelo.presentation.view.application

import android.content.ComponentCallbacks

import com.mobile.pomelo.presentation.utils.SegmentAnalytics

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SegmentAnalyticsProvider(
    private val owner : ComponentCallbacks,
    private val qualifier : Qualifier?,
    private val parameters : ParametersDefinition?) : () -> SegmentAnalytics {
    override fun invoke() : SegmentAnalytics {
        // Whether calls share an instance depends on the module's definition.
        return owner.getKoinScope().get(SegmentAnalytics::class, qualifier, parameters)
    }
}
