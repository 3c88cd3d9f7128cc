/*
 * Constructs a ProductMapper for Koin, resolving its category mapper from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductMapperFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Creation fails if Koin cannot resolve the category mapper type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        ProductMapper(
            categoryMapper = scope.get()
        )
}
