package com.mobile.pomelo.koin

import com.google.gson.Gson
import com.mobile.pomelo.data.mappers.ExtraFeaturedCellMapper
import com.mobile.pomelo.data.mappers.FeedMapper
import com.mobile.pomelo.data.mappers.MediaMapper
import com.mobile.pomelo.data.mappers.ProductMapper
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for FeedMapper, which takes three other mappers plus remote config and Gson.
 */
class FeedMapperDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Arguments resolve by type with no qualifier, so this takes the unqualified Gson binding.
        // Order must match the constructor.
        return FeedMapper(
            scope.get<ProductMapper>(clazz = ProductMapper::class, qualifier = null, parameters = null),
            scope.get<MediaMapper>(clazz = MediaMapper::class, qualifier = null, parameters = null),
            scope.get<ExtraFeaturedCellMapper>(clazz = ExtraFeaturedCellMapper::class, qualifier = null, parameters = null),
            scope.get<RemoteConfigRemoteDataSource>(clazz = RemoteConfigRemoteDataSource::class, qualifier = null, parameters = null),
            scope.get<Gson>(clazz = Gson::class, qualifier = null, parameters = null)
        )
    }
}
