/*
 * Koin definition that builds an AuthMethodPickerDeepLinkHandlerImpl with no arguments; it ignores
 * both the scope and any injection parameters, and each invoke returns a new instance.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerDeepLinkHandlerImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthMethodPickerDeepLinkHandlerFactory: Function2<Scope, ParametersHolder, AuthMethodPickerDeepLinkHandlerImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): AuthMethodPickerDeepLinkHandlerImpl {
        return AuthMethodPickerDeepLinkHandlerImpl()
    }
}
