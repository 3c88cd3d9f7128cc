/*
 * Creates GetBarangayAddressFieldStateUseCase for Koin, resolving both constructor arguments from
 * the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.usecase.GetBarangayAddressFieldStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetBarangayAddressFieldStateUseCaseDefinition : Function2<Scope, ParametersHolder, GetBarangayAddressFieldStateUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetBarangayAddressFieldStateUseCase {
        // Each scope.get() resolves the type of the parameter in its position; a missing Koin
        // definition for either type makes creation throw.
        return GetBarangayAddressFieldStateUseCase(
            scope.get(),
            scope.get(),
        )
    }
}
