/*
 * Koin definition that constructs a DeeplinkUtilsWrapperImpl directly and reads nothing from the
 * scope or parameters, so each invoke yields a new object.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.common.deeplink.DeeplinkUtilsWrapperImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeeplinkUtilsWrapperFactory: Function2<Scope, ParametersHolder, DeeplinkUtilsWrapperImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): DeeplinkUtilsWrapperImpl {
        return DeeplinkUtilsWrapperImpl()
    }
}
