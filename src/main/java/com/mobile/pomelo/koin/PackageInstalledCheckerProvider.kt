/*
 * Gives Koin a PackageInstalledChecker bound to the resolving scope, so later package lookups use
 * that scope's Android context; the companion shares one provider.
 */
package com.mobile.pomelo.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PackageInstalledCheckerProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return PackageInstalledChecker(scope)
    }

    companion object {
        val instance = PackageInstalledCheckerProvider()
    }
}
