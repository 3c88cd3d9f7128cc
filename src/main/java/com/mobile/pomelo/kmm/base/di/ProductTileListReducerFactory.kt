/*
 * Builds a ProductTileListReducer for Koin, resolving all five constructor dependencies from the
 * scope on first lookup.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductTileListReducerFactory : (Scope, ParametersHolder) -> ProductTileListReducer {
   /**
    * Each scope.get() infers its type from the matching constructor parameter, so every one of
    * those types must be registered in the loaded modules.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): ProductTileListReducer = ProductTileListReducer(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
   )
}
