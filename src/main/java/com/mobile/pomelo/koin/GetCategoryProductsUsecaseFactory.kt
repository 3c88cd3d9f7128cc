/*
 * Builds a GetCategoryProductsUsecase with two dependencies from the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.GetCategoryProductsUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCategoryProductsUsecaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each get() call infers its type from the matching constructor parameter, so the two
        // calls can resolve different types.
        return GetCategoryProductsUsecase(scope.get(), scope.get())
    }
}
