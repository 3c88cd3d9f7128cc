/*
 * Assembles a GetPdpaConsentStatusUseCase for Koin from the consents repository and the
 * shared-preferences repository found in the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.kmm.data.repository.ConsentsRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase

class GetPdpaConsentStatusUseCaseFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // The reified and KClass forms of scope.get both resolve by type, so mixing them does not
        // change which instance is returned.
        return GetPdpaConsentStatusUseCase(
            scope.get<ConsentsRepository>(),
            scope.get(PomeloSharedPrefRepo::class)
        )
    }
}
