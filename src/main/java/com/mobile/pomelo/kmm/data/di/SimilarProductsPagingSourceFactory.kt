/*
 * Koin definition that builds a SimilarProductsPagingSource from the product remote data source
 * and analytics, both resolved from the scope each time the definition runs.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.SimilarProductsPagingSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimilarProductsPagingSourceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any =
        SimilarProductsPagingSource(
            productRemoteDataSource = scope.get(),
            pomeloAnalytics = scope.get(),
        )
}
