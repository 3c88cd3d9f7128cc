/*
 * Builds a GetLastOrderAddressUseCase for Koin from three scope lookups: the order, address and
 * pickup-locations data sources.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.AddressDataSource
import com.mobile.pomelo.domain.source.OrderDataSource
import com.mobile.pomelo.domain.source.PickupLocationsDataSource
import com.mobile.pomelo.domain.usecases.cart.GetLastOrderAddressUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLastOrderAddressUseCaseFactory : (Scope, ParametersHolder) -> GetLastOrderAddressUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetLastOrderAddressUseCase {
        // The arguments are positional and are resolved in the order written, so a missing binding
        // is reported for the first type the scope lacks.
        return GetLastOrderAddressUseCase(
            scope.get<OrderDataSource>(),
            scope.get<AddressDataSource>(),
            scope.get<PickupLocationsDataSource>()
        )
    }
}
