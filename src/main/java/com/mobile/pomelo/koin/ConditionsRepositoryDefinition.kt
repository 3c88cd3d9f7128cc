/*
 * Creates a ConditionsRepository for Koin from two dependencies resolved in the given scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.conditions.ConditionsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConditionsRepositoryDefinition : Function2<Scope, ParametersHolder, ConditionsRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): ConditionsRepository {
        // Resolution throws if either parameter type has no registered definition.
        return ConditionsRepository(scope.get(), scope.get())
    }
}
