/*
 * Koin definition that returns a new PmlBottomNavigationUtilsImpl on each invocation; it resolves
 * nothing from the scope and ignores parameters.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.v2.categories.PmlBottomNavigationUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PmlBottomNavigationUtilsProvider : (Scope, ParametersHolder) -> PmlBottomNavigationUtilsImpl {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PmlBottomNavigationUtilsImpl {
        return PmlBottomNavigationUtilsImpl()
    }
}
