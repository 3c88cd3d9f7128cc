/*
 * Koin definition for GetPostalCodeAddressFieldStateUseCase, whose two dependencies are looked up
 * in the scope whenever it is invoked.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.usecase.GetPostalCodeAddressFieldStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetPostalCodeAddressFieldStateUseCaseDefinition : Function2<Scope, ParametersHolder, GetPostalCodeAddressFieldStateUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPostalCodeAddressFieldStateUseCase {
        // Each argument is resolved by the type of its constructor position; Koin throws if either
        // is unregistered.
        return GetPostalCodeAddressFieldStateUseCase(
            scope.get(),
            scope.get(),
        )
    }
}
