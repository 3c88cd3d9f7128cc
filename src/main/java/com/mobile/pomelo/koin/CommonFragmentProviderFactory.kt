/*
 * Koin definition that creates a CommonFragmentProviderImpl without dependencies; the scope and
 * parameters are unused, so every invoke yields a separate instance.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.CommonFragmentProviderImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CommonFragmentProviderFactory : Function2<Scope, ParametersHolder, CommonFragmentProviderImpl> {
    override fun invoke(s: Scope, p: ParametersHolder): CommonFragmentProviderImpl {
        return CommonFragmentProviderImpl()
    }
}
