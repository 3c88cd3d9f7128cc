/*
 * Creates a MarkCreditCardAsDefaultUseCase, taking its sole dependency from the Koin scope through
 * get() with the type inferred from the constructor.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.creditcards.MarkCreditCardAsDefaultUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MarkCreditCardAsDefaultUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return MarkCreditCardAsDefaultUseCase(scope.get())
    }
}
