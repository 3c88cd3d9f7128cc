/*
 * Builds a BrandsRepository for Koin, taking both of its constructor arguments from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.BrandsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BrandsRepositoryDefinition : Function2<Scope, ParametersHolder, BrandsRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): BrandsRepository {
        // Each get() takes its requested type from the constructor parameter it fills.
        return BrandsRepository(scope.get(), scope.get())
    }
}
