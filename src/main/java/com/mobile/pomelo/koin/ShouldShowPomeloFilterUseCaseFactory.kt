/*
 * Creates a ShouldShowPomeloFilterUseCase for Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.ShouldShowPomeloFilterUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShouldShowPomeloFilterUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The one constructor dependency is pulled from the scope, typed by that parameter; the
        // return is untyped Any.
        return ShouldShowPomeloFilterUseCase(scope.get())
    }
}
