/*
 * Builds a PostCodeHelper for Koin, resolving its one constructor dependency from the scope by
 * parameter type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.util.PostCodeHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PostCodeHelperProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return PostCodeHelper(scope.get())
    }
}
