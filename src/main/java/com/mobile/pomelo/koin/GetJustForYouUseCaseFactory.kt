/*
 * Creates a GetJustForYouUseCase on demand, passing it one dependency resolved from the Koin scope
 * by inferred type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.GetJustForYouUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetJustForYouUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetJustForYouUseCase(scope.get())
    }
}
