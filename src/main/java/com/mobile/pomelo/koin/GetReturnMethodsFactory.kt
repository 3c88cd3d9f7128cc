/*
 * Creates a GetReturnMethodsUsecase in the form of a Koin definition lambda, declaring arity 2 for
 * its scope and parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.source.ReturnDataSource
import com.mobile.pomelo.domain.usecases.returns.GetReturnMethodsUsecase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetReturnMethodsFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Only the scope is used: the ReturnDataSource is resolved from it on each call.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any =
        GetReturnMethodsUsecase(scope.get<ReturnDataSource>())
}
