/*
 * Builds a StaticRepository for Koin, resolving both of its dependencies from the given scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.StaticRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StaticRepositoryDefinition : Function2<Scope, ParametersHolder, StaticRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): StaticRepository {
        // Both get() calls rely on type inference from the constructor signature.
        return StaticRepository(scope.get(), scope.get())
    }
}
