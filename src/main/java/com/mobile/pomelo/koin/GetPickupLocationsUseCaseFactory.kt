/*
 * Builds a GetPickupLocationsUseCase, taking its only dependency from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.address.GetPickupLocationsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPickupLocationsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolution fails here if the scope has no definition for that dependency's type.
        return GetPickupLocationsUseCase(scope.get())
    }
}
