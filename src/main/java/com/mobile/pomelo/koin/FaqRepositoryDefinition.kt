/*
 * Creates a FaqRepository for Koin with two dependencies resolved from the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.data.source.faq.FaqRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FaqRepositoryDefinition : Function2<Scope, ParametersHolder, FaqRepository> {

    override operator fun invoke(scope: Scope, parameter: ParametersHolder): FaqRepository {
        // Any change to the constructor's parameter list needs a matching change to this call.
        return FaqRepository(scope.get(), scope.get())
    }
}
