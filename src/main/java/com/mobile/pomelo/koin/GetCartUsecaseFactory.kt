/*
 * Creates a GetCartUsecase for Koin, backed by the PomeloCartDataSource resolved from the
 * requesting scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.cart.GetCartUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCartUsecaseFactory : (Scope, ParametersHolder) -> GetCartUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCartUsecase {
        // A failed lookup here throws inside invoke, before any use case exists.
        return GetCartUsecase(
            scope.get<PomeloCartDataSource>()
        )
    }
}
