/*
 * Creates a GetCategoryUseCase whose single constructor dependency is looked up in the given Koin
 * scope; the parameters holder is never read.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.GetCategoryUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCategoryUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetCategoryUseCase(scope.get())
    }
}
