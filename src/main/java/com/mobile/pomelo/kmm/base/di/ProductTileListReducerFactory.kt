package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductTileListReducerFactory : (Scope, ParametersHolder) -> ProductTileListReducer {
   /**
    * Each get resolves by the matching constructor parameter's type, and an unbound type fails on
    * first lookup.
    */
   override fun invoke(p1: Scope, p2: ParametersHolder): ProductTileListReducer = ProductTileListReducer(
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get(),
      p1.get()
   )
}
