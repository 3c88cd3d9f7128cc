/*
 * Builds a GetCategoryDetailsUsecase for Koin from a single scope-resolved dependency, leaving the
 * parameters holder unused.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.GetCategoryDetailsUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCategoryDetailsUsecaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The return type is Any, so callers receive the instance untyped.
        return GetCategoryDetailsUsecase(scope.get())
    }
}
