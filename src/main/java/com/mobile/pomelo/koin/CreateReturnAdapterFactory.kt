/*
 * Builds a CreateReturnAdapter for Koin each time it is invoked, without resolving anything from
 * the given scope or parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.returns.create.CreateReturnAdapter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateReturnAdapterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        return CreateReturnAdapter()
    }
}
