/*
 * Creates a SubmitReturnsUsecase as a two-argument Koin definition that needs both a
 * ReturnDataSource and a PomeloSharedPrefRepo from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.usecases.returns.SubmitReturnsUsecase
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SubmitReturnsFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Kotlin evaluates the arguments left to right, so the data source is resolved before the
     * repository; the parameters are ignored.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        SubmitReturnsUsecase(scope.get<ReturnDataSource>(), scope.get<PomeloSharedPrefRepo>())
}
