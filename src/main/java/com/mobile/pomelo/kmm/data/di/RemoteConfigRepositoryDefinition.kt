/*
 * Creates RemoteConfigRepository for Koin, resolving its two constructor dependencies from the
 * scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RemoteConfigRepositoryDefinition : Function2<Scope, ParametersHolder, RemoteConfigRepository> {

    override fun invoke(scope: Scope, params: ParametersHolder): RemoteConfigRepository {
        // Both scope.get() calls infer their types from the constructor; Koin throws if either is
        // unregistered.
        return RemoteConfigRepository(
            scope.get(),
            scope.get(),
        )
    }
}
