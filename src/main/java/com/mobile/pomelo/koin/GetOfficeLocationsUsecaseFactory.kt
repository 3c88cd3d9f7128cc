/*
 * Creates a GetOfficeLocationsUsecase for Koin around the PickupLocationsDataSource resolved from
 * the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.usecases.address.GetOfficeLocationsUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetOfficeLocationsUsecaseFactory : (Scope, ParametersHolder) -> GetOfficeLocationsUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetOfficeLocationsUsecase {
        // The lookup throws if no PickupLocationsDataSource is available, so nothing is
        // constructed.
        return GetOfficeLocationsUsecase(scope.get<PickupLocationsDataSource>())
    }
}
