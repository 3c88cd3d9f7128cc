/*
 * Builds a RecommendationSectionStateMapper for Koin, resolving its one dependency from the scope
 * on first lookup.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.mappers.recommendation.RecommendationSectionStateMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendationSectionStateMapperFactory : (Scope, ParametersHolder) -> RecommendationSectionStateMapper {
   /**
    * The dependency type is inferred from the constructor parameter; Koin throws if it is not
    * registered.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): RecommendationSectionStateMapper = RecommendationSectionStateMapper(scope.get())
}
