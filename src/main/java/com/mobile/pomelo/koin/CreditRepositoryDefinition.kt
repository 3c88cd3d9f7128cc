/*
 * Builds a CreditRepository for Koin, resolving its two constructor dependencies from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.credit.CreditRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreditRepositoryDefinition : Function2<Scope, ParametersHolder, CreditRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): CreditRepository {
        // The type of each get() is inferred from its argument position.
        return CreditRepository(scope.get(), scope.get())
    }
}
