/*
 * Creates a ReturnRepository for Koin from three dependencies resolved in the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.ReturnRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReturnRepositoryDefinition : Function2<Scope, ParametersHolder, ReturnRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): ReturnRepository {
        // There is one get() per constructor parameter, each typed by that parameter's position.
        return ReturnRepository(scope.get(), scope.get(), scope.get())
    }
}
