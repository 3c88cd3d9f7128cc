/*
 * Supplies a Koin definition that builds a new similar-products use case around the product
 * repository found in the calling scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.ProductRepository
import com.mobile.pomelo.kmm.profile.domain.usecase.product.GetSimilarProductsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSimilarProductsUseCaseDefinition :
    Function2<Scope, ParametersHolder, GetSimilarProductsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSimilarProductsUseCase {
        // Resolution throws if no product repository definition is reachable from this scope.
        return GetSimilarProductsUseCase(
            scope.get<ProductRepository>()
        )
    }
}
