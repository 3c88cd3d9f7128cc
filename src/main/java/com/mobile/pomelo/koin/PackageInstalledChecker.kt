/*
 * Answers whether an app package is installed by calling the Extensions isPackageInstalled helper
 * on the Android context held by the captured Koin scope.
 */
package com.mobile.pomelo.koin

import com.mobile.pomelo.presentation.view.controllers.common.Extensions
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class PackageInstalledChecker(
    val scope: Scope
) : Function1<String, Boolean> {
    override fun invoke(packageName: String): Boolean {
        return with(Extensions) { scope.androidContext().isPackageInstalled(packageName) }
    }
}
