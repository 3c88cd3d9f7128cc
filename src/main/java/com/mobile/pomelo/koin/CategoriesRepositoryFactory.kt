/*
 * Koin definition that assembles a CategoriesRepository from four dependencies taken from the
 * scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.CategoriesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CategoriesRepositoryFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Named arguments keep each dependency tied to its parameter, whatever the order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        CategoriesRepository(
            categoriesApi = scope.get(),
            modelConverter = scope.get(),
            mapper = scope.get(),
            preferencesClient = scope.get(),
        )
}
