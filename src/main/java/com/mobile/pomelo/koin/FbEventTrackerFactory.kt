/*
 * Koin definition, visible only within its module, that builds an FbEventTrackerImpl from the
 * scope's Facebook AppEventsLogger and LocaleManager.
 */
package com.mobile.pomelo.koin

import com.facebook.appevents.AppEventsLogger
import com.mobile.pomelo.kmm.analytics.facebook.FbEventTrackerImpl
import com.mobile.pomelo.presentation.utils.LocaleManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FbEventTrackerFactory: Function2<Scope, ParametersHolder, FbEventTrackerImpl> {
    override fun invoke(s: Scope, params: ParametersHolder): FbEventTrackerImpl {
        val eventsLogger = s.get<AppEventsLogger>()
        // LocaleManager is resolved inline after the logger, and both lookups go to the same
        // scope.
        return FbEventTrackerImpl(eventsLogger, s.get<LocaleManager>())
    }
}
