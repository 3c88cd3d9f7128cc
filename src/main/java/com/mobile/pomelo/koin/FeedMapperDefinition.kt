package com.mobile.pomelo.koin

import com.mobile.pomelo.data.mappers.FeedMapper
import com.mobile.pomelo.data.mappers.MediaMapper
import com.mobile.pomelo.data.mappers.ProductMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for FeedMapper, which takes the product and media mappers.
 */
class FeedMapperDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Arguments resolve by type with no qualifier; order must match the constructor.
        return FeedMapper(
            scope.get<ProductMapper>(clazz = ProductMapper::class, qualifier = null, parameters = null),
            scope.get<MediaMapper>(clazz = MediaMapper::class, qualifier = null, parameters = null),
        )
    }
}
