/*
 * Builds a GetCartProductTotalWithCustomerInfoUsecase for Koin by resolving the cart data source
 * and the customers data source from the calling scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.cart.GetCartProductTotalWithCustomerInfoUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCartProductTotalWithCustomerInfoUsecaseFactory : (Scope, ParametersHolder) -> GetCartProductTotalWithCustomerInfoUsecase {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCartProductTotalWithCustomerInfoUsecase {
        // The cart source is fetched before the customers source, and the trailing comma after the
        // last argument is valid Kotlin syntax.
        return GetCartProductTotalWithCustomerInfoUsecase(
             scope.get<PomeloCartDataSource>(),
         scope.get<CustomersDataSource>(),
        )
    }
}
