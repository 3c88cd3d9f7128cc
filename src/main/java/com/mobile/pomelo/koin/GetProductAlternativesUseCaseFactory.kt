/*
 * Builds a GetProductAlternativesUseCase for Koin by looking up the ProductsDataSource in the
 * calling scope and handing it to the use case.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.product.GetProductAlternativesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetProductAlternativesUseCaseFactory : Function2<Scope, ParametersHolder, GetProductAlternativesUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): GetProductAlternativesUseCase {
        // Resolution is by class alone, with no qualifier or parameters. A missing
        // ProductsDataSource definition makes Koin throw.
        val productsDataSource =
            scope.get<ProductsDataSource>(ProductsDataSource::class, null, null)
        return GetProductAlternativesUseCase(productsDataSource)
    }
}
