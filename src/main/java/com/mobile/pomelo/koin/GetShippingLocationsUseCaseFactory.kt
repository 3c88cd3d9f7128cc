/*
 * Builds a GetShippingLocationsUseCase, resolving its single dependency from the Koin scope by the
 * constructor parameter's type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetShippingLocationsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetShippingLocationsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The result is typed as Any.
        return GetShippingLocationsUseCase(scope.get())
    }
}
