/*
 * Builds a ProductsRepository for Koin from three scope lookups, each resolved by class with no
 * qualifier: a ProductApi, a ModelConverter and a PomeloSharedPrefRepo.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.api.services.ProductApi
import com.mobile.pomelo.data.repositories.ProductsRepository
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductsRepositoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The arguments are passed by position in the constructor's order. ModelConverter and
        // PomeloSharedPrefRepo are the same unqualified types the credit-cards definition
        // requests, so both repositories get whatever those bindings supply.
        return ProductsRepository(
            scope.get<ProductApi>(clazz = ProductApi::class, qualifier = null, parameters = null),
            scope.get<ModelConverter>(
                clazz = ModelConverter::class,
                qualifier = null,
                parameters = null
            ),
            scope.get<PomeloSharedPrefRepo>(
                clazz = PomeloSharedPrefRepo::class,
                qualifier = null,
                parameters = null
            )
        )
    }
}
