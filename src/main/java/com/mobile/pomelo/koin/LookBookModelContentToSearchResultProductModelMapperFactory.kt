/*
 * Hands Koin a LookBookModelContentToSearchResultProductModelMapper that is built with no
 * arguments.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.mappers.LookBookModelContentToSearchResultProductModelMapper

class LookBookModelContentToSearchResultProductModelMapperFactory :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        it: org.koin.core.parameter.ParametersHolder
    ): Any {
        // The mapper has no dependencies, so constructing it cannot hit a Koin lookup error.
        return LookBookModelContentToSearchResultProductModelMapper()
    }
}
