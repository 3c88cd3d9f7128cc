/*
 * Builds a ScanProductUseCase for Koin by resolving the ProductsDataSource from the calling scope
 * and injecting it through the constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ProductsDataSource
import com.mobile.pomelo.domain.usecases.product.ScanProductUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScanProductUseCaseFactory : Function2<Scope, ParametersHolder, ScanProductUseCase> {
    override operator fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): ScanProductUseCase {
        // The lookup is by class only, with null qualifier and parameters, and it throws when
        // undefined.
        val productsDataSource =
            scope.get<ProductsDataSource>(ProductsDataSource::class, null, null)
        return ScanProductUseCase(productsDataSource)
    }
}
