package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.MediaMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MediaMapper
 *
 * Provides MediaMapper instance
 */
class MediaMapperDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Provides Koin a MediaMapper made with its no-argument constructor. It does not depend on
        // any other binding in the scope.
        return MediaMapper()
    }
}
