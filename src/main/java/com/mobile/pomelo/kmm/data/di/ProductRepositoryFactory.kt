/*
 * Koin definition for ProductRepository that resolves its data sources and preferences at once.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.ProductRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The two paging sources are passed as lambdas, so each is resolved only when the repository
     * calls its lambda, and resolved again on every call.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any =
        ProductRepository(
            productRemoteDataSource = scope.get(),
            recommendationRemoteDataSource = scope.get(),
            similarProductsPagingSource = { scope.get() },
            justforYouProductsPagingSource = { scope.get() },
            pref = scope.get(),
        )
}
