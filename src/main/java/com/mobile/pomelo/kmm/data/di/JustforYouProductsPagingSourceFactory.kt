/*
 * Koin definition that creates a JustforYouProductsPagingSource backed by the product remote data
 * source and analytics.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.remote.JustforYouProductsPagingSource
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object JustforYouProductsPagingSourceFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Each invocation builds a new instance, and the module registration decides whether it is
        // shared.
        return JustforYouProductsPagingSource(
            productRemoteDataSource = scope.get(),
            pomeloAnalytics = scope.get(),
        )
    }
}
