/*
 * Koin factory that builds DeviceInfoImpl from the Context the scope provides, so a Context
 * definition must exist for this to resolve.
 */
package com.mobile.pomelo.koin

import android.content.Context
import com.mobile.pomelo.DeviceInfoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeviceInfoDefinition : (Scope, ParametersHolder) -> DeviceInfoImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = DeviceInfoImpl(
        scope.get<Context>()
    )
}
