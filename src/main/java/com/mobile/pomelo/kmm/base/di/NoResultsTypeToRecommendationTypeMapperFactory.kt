/*
 * Supplies Koin with a NoResultsTypeToRecommendationTypeMapper, registered in BaseModule as a
 * single.
 */
package com.mobile.pomelo.kmm.base.di

import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsTypeToRecommendationTypeMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NoResultsTypeToRecommendationTypeMapperFactory : (Scope, ParametersHolder) -> NoResultsTypeToRecommendationTypeMapper {
   /**
    * The constructor takes no arguments, so neither the scope nor the caller parameters are
    * consulted.
    */
   override fun invoke(scope: Scope, parameters: ParametersHolder): NoResultsTypeToRecommendationTypeMapper = NoResultsTypeToRecommendationTypeMapper()
}
