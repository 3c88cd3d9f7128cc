/*
 * Koin definition that returns a new CartSessionRepository each time it is invoked, taking nothing
 * from the scope.
 */
package com.mobile.pomelo.kmm.data.di

import com.mobile.pomelo.kmm.data.repository.CartSessionRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CartSessionRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return CartSessionRepository()
    }
}
