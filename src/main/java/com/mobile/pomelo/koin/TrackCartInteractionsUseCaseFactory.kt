/*
 * Builds a TrackCartInteractionsUseCase from two dependencies resolved in the Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.domain.usecases.cart.TrackCartInteractionsUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackCartInteractionsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both get() calls take their types from their constructor positions, and either one
        // throws if its type is unregistered.
        return TrackCartInteractionsUseCase(scope.get(), scope.get())
    }
}
