package com.mobile.pomelo.ui.util

import timber.log.Timber

object InstallUtils {
    /**
     * Checks if an app is preinstalled on MIUI devices.
     *
     * @param packageName package name of the app
     * @return true if the app is pre-installed
     */
    fun isPreInstallMiApp(
        packageName: String,
    ): Boolean {
        // Reflection is used because MiuiInit is found only on MIUI builds. Elsewhere the lookup
        // throws and the result is false.
        try {
            val miuiInit = Class.forName("miui.os.MiuiInit")
            val isPreInstall = miuiInit.getMethod("isPreinstalledPAIPackage", String::class.java)
            // The receiver is null because the method is called as static. A non-Boolean result
            // throws and also yields false.
            return isPreInstall.invoke(null, packageName) as Boolean
        } catch (e: Exception) {
            Timber.i(e)
        }

        return false
    }
}
