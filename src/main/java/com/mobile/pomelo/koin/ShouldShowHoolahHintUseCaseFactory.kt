/*
 * Builds a ShouldShowHoolahHintUseCase from one dependency resolved in the given Koin scope,
 * without reading any runtime parameters passed in.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.ShouldShowHoolahHintUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShouldShowHoolahHintUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ShouldShowHoolahHintUseCase(scope.get())
    }
}
