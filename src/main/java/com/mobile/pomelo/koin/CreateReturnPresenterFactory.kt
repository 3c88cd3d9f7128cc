/*
 * Creates a new CreateReturnPresenter on every invocation as a Koin definition function, without
 * consulting the scope or the parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.returns.create.CreateReturnPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateReturnPresenterFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(it: Scope, p: ParametersHolder): Any {
        return CreateReturnPresenter()
    }
}
