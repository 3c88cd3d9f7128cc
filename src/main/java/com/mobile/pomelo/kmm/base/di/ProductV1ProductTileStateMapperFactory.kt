/*
 * Builds a ProductV1ProductTileStateMapper for Koin, resolving its two constructor dependencies
 * from the scope when first requested.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.categories.mappers.ProductV1ProductTileStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductV1ProductTileStateMapperFactory : (Scope, ParametersHolder) -> ProductV1ProductTileStateMapper {
   /**
    * Caller parameters are ignored; only registered definitions feed the two scope.get() calls.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): ProductV1ProductTileStateMapper = ProductV1ProductTileStateMapper(
      scope.get(),
      scope.get()
   )
}
