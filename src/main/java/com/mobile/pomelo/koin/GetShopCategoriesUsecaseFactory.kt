/*
 * Creates a GetShopCategoriesUsecase from one scope-resolved dependency, so its wiring depends on
 * a matching definition being registered in Koin.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.GetShopCategoriesUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetShopCategoriesUsecaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetShopCategoriesUsecase(scope.get())
    }
}
