/*
 * Creates GetRelatedCategoriesUsecase instances for Koin, filling its one constructor argument
 * from the scope and ignoring the supplied parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.GetRelatedCategoriesUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRelatedCategoriesUsecaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetRelatedCategoriesUsecase(scope.get())
    }
}
