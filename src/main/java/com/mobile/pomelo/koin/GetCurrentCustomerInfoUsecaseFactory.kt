/*
 * Builds a GetCurrentCustomerInfoUsecase for Koin. It resolves a cart data source and a customers
 * data source from the calling scope, then hands both to the constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.CustomersDataSource
import com.mobile.pomelo.domain.source.PomeloCartDataSource
import com.mobile.pomelo.domain.usecases.profile.GetCurrentCustomerInfoUsecase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCurrentCustomerInfoUsecaseFactory : Function2<Scope, ParametersHolder, GetCurrentCustomerInfoUsecase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetCurrentCustomerInfoUsecase {
        // Each lookup takes the default binding with no qualifier or parameters. A missing
        // definition makes Koin throw before the use case is built.
        val pomeloCartDataSource =
            scope.get<PomeloCartDataSource>(PomeloCartDataSource::class, null, null)
        val customersDataSource =
            scope.get<CustomersDataSource>(CustomersDataSource::class, null, null)
        // The arguments are positional: the cart source goes first and the customers source
        // second, in constructor order.
        return GetCurrentCustomerInfoUsecase(
            pomeloCartDataSource,
            customersDataSource
        )
    }
}
