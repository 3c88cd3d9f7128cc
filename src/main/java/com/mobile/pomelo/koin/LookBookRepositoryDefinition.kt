/*
 * Supplies Koin with a LookBookRepository whose two constructor arguments come from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.repositories.LookBookRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LookBookRepositoryDefinition : Function2<Scope, ParametersHolder, LookBookRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): LookBookRepository {
        // The lookups run left to right, in argument order, each time Koin calls this.
        return LookBookRepository(scope.get(), scope.get())
    }
}
