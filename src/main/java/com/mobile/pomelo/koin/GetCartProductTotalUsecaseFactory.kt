/*
 * Supplies Koin with a GetCartProductTotalUsecase that wraps the PomeloCartDataSource taken from
 * the requesting scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCartProductTotalUsecaseFactory : (Scope, ParametersHolder) -> GetCartProductTotalUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCartProductTotalUsecase {
        // Resolution happens at invoke time, so the binding only has to exist when the use case is
        // requested.
        return GetCartProductTotalUsecase(
            scope.get<PomeloCartDataSource>()
        )
    }
}
