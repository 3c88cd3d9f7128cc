/*
 * Builds a GetCarrierInfoUsecase for Koin from two scope lookups, a shared-preference repository
 * and a carriers data source, passed in that positional order.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CarriersDataSource
import com.mobile.pomelo.domain.usecases.cart.GetCarrierInfoUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCarrierInfoUsecaseFactory : (Scope, ParametersHolder) -> GetCarrierInfoUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCarrierInfoUsecase {
        // The preference repository is resolved before the carriers source, so a missing
        // repository binding fails first.
        return GetCarrierInfoUsecase(scope.get<PomeloSharedPrefRepo>(), scope.get<CarriersDataSource>())
    }
}
