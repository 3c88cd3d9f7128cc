/*
 * Koin definition that wraps the scope's greenrobot EventBus in a CommonEventBusImpl.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.CommonEventBusImpl
import kotlin.jvm.functions.Function2
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonEventBusFactory: Function2<Scope, ParametersHolder, CommonEventBusImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): CommonEventBusImpl {
        // Resolution fails if no EventBus definition is reachable from this scope.
        val eventBus = s.get<EventBus>()
        return CommonEventBusImpl(eventBus)
    }
}
