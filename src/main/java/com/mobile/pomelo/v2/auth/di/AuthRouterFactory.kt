/*
 * Builds an AuthRouter from one dependency resolved from the Koin scope, its type inferred from
 * the router's constructor; parameters are unused.
 */
package com.mobile.pomelo.v2.auth.di

import com.mobile.pomelo.v2.auth.ui.router.AuthRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthRouterFactory : Function2<Scope, ParametersHolder, AuthRouter> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AuthRouter {
        return AuthRouter(scope.get())
    }
}
