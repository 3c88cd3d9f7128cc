/*
 * Koin definition function returning a CommonUtilsManager built from the fixed values false and
 * "production", never reading the scope, so every instance gets the same settings.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonUtilsManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CommonUtilsManager(false, "production")
    }

    companion object {
        val instance = CommonUtilsManagerProvider()
    }
}
