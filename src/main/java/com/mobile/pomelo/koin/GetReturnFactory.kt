/*
 * Builds a GetReturnUseCase as a Koin definition function that pulls its ReturnDataSource from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.usecases.returns.GetReturnUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetReturnFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Every call creates a new use case, and it ignores the passed parameters.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        GetReturnUseCase(scope.get<ReturnDataSource>())
}
