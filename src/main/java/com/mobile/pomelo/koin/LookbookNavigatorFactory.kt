/*
 * Produces a LookbookNavigator through its no-argument constructor, so nothing is resolved from
 * the scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.ui.screens.lookbook.LookbookNavigator

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class LookbookNavigatorFactory : Function2<Scope, ParametersHolder, LookbookNavigator> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): LookbookNavigator {
        // Each call yields a separate navigator instance.
        return LookbookNavigator()
    }
}
