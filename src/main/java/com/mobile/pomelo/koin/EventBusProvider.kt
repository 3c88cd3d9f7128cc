/*
 * Hands Koin the default EventBus from EventBus.getDefault(), so every resolution shares one bus;
 * the companion holds a reusable provider object.
 */
package com.mobile.pomelo.koin

import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventBusProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return EventBus.getDefault()
    }

    companion object {
        val instance = EventBusProvider()
    }
}
