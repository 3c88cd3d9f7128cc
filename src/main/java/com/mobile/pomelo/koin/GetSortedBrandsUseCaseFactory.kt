/*
 * Supplies a GetSortedBrandsUseCase built from a single dependency fetched from the Koin scope;
 * the parameters holder plays no part.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.category.GetSortedBrandsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSortedBrandsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetSortedBrandsUseCase(scope.get())
    }
}
