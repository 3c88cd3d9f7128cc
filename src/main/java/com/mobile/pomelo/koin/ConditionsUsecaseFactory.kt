/*
 * Supplies a ConditionsUsecase to Koin, resolving its one dependency through the scope's get() by
 * inferred type.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.ConditionsUsecase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConditionsUsecaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Scope.get() throws if nothing of the needed type is registered.
        return ConditionsUsecase(scope.get())
    }
}
