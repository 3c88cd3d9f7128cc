/*
 * Koin definition that creates a DebugLoggerImpl with no dependencies; the scope and injection
 * parameters are never read.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.tracking.DebugLoggerImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DebugLoggerFactory: Function2<Scope, ParametersHolder, DebugLoggerImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): DebugLoggerImpl {
        return DebugLoggerImpl()
    }
}
