/*
 * Creates a DeleteCartItemUsecase for Koin and hands it the PomeloCartDataSource resolved from the
 * requesting scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.cart.DeleteCartItemUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeleteCartItemUsecaseFactory : (Scope, ParametersHolder) -> DeleteCartItemUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): DeleteCartItemUsecase {
        // If the scope cannot resolve PomeloCartDataSource, get throws here and no use case is
        // returned.
        return DeleteCartItemUsecase(
            scope.get<PomeloCartDataSource>()
        )
    }
}
