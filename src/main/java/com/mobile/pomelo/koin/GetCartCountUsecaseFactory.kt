/*
 * Creates a GetCartCountUsecase for Koin around the CartSessionManager resolved from the calling
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.cart.CartSessionManager
import com.mobile.pomelo.domain.usecases.cart.GetCartCountUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCartCountUsecaseFactory : (Scope, ParametersHolder) -> GetCartCountUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCartCountUsecase {
        // Each call to invoke returns a new use case object.
        return GetCartCountUsecase(scope.get<CartSessionManager>())
    }
}
