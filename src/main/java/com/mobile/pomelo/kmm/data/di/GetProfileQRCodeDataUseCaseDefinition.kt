/*
 * Supplies a Koin definition that builds the profile QR code data use case from the shared
 * preference store alone.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.profile.domain.usecase.GetProfileQRCodeDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetProfileQRCodeDataUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetProfileQRCodeDataUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetProfileQRCodeDataUseCase {
        // The preference store is resolved from the scope on every call, so the use case receives
        // whatever instance that scope currently provides.
        return GetProfileQRCodeDataUseCase(
            scope.get<PomeloSharedPrefRepo>()
        )
    }
}
