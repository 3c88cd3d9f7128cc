/*
 * Predicate that reports whether a manifest's package is installed, by delegating its packageId to
 * the application's checkAppInstalled.
 */
package com.mobile.pomelo.presentation.view.application

import com.mobile.pomelo.kmm.data.model.PackageManifestDefinition

internal class InstalledAppCheck(
    private val application: PomeloApplication,
) : (PackageManifestDefinition) -> Boolean {
    override fun invoke(packageManifestDefinition: PackageManifestDefinition): Boolean {
        return application.checkAppInstalled(packageManifestDefinition.packageId)
    }
}
