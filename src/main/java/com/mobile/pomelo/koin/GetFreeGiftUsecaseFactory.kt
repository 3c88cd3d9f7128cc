/*
 * Produces a GetFreeGiftUsecase for Koin whose only dependency is the PomeloCartDataSource found
 * in the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.cart.GetFreeGiftUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetFreeGiftUsecaseFactory : (Scope, ParametersHolder) -> GetFreeGiftUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetFreeGiftUsecase {
        // Every invoke call builds a new use case object.
        return GetFreeGiftUsecase(
            scope.get<PomeloCartDataSource>()
        )
    }
}
