/*
 * Supplies Koin with a new Timber.DebugTree on each invoke; the companion instance lets
 * registrations share one provider object.
 */
package com.mobile.pomelo.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import timber.log.Timber

class DebugTreeProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return Timber.DebugTree()
    }

    companion object {
        val instance = DebugTreeProvider()
    }
}
