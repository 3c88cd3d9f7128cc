/*
 * Creates a StoreCreditsRepository for Koin from two dependencies looked up in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.storecredits.StoreCreditsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreCreditsRepositoryDefinition : Function2<Scope, ParametersHolder, StoreCreditsRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): StoreCreditsRepository {
        // Adding a constructor parameter means adding another get() here.
        return StoreCreditsRepository(scope.get(), scope.get())
    }
}
