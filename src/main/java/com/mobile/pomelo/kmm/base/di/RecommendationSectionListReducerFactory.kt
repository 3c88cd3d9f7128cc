/*
 * Builds a RecommendationSectionListReducer for Koin, resolving its three constructor dependencies
 * from the scope once, since BaseModule binds it as a single.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendationSectionListReducerFactory : (Scope, ParametersHolder) -> RecommendationSectionListReducer {
   /**
    * Each scope.get() takes its type from the constructor parameter in the same position.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendationSectionListReducer = RecommendationSectionListReducer(
      scope.get(),
      scope.get(),
      scope.get()
   )
}
