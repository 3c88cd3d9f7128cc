/*
 * Builds a ProductTileStateMapper for Koin, resolving both constructor dependencies from the
 * resolving scope.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.mappers.product.ProductTileStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductTileStateMapperFactory : (Scope, ParametersHolder) -> ProductTileStateMapper {
   /**
    * Types come from the constructor's parameter types; an unregistered one makes Koin throw at
    * this lookup.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): ProductTileStateMapper = ProductTileStateMapper(
      scope.get(),
      scope.get()
   )
}
