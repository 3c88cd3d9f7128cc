/*
 * Koin definition that builds a DebugEventTrackerImpl from the scope's AppConfig, DebugLogger and
 * CartSessionRepository.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import com.mobile.pomelo.tracking.DebugEventTrackerImpl
import com.mobile.pomelo.tracking.DebugLogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DebugEventTrackerFactory: Function2<Scope, ParametersHolder, DebugEventTrackerImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): DebugEventTrackerImpl {
        val appConfig = s.get<AppConfig>()
        // The lookup uses the DebugLogger type, so it needs a definition bound to that type, such
        // as one built by DebugLoggerFactory.
        val debugLogger = s.get<DebugLogger>()
        val cartSessionRepository = s.get<CartSessionRepository>()
        return DebugEventTrackerImpl(appConfig, debugLogger, cartSessionRepository)
    }
}
