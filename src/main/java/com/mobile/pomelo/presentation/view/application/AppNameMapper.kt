/*
 * Maps a package manifest definition to its display name by returning its appName field unchanged.
 */
package com.mobile.pomelo.presentation.view.application

import com.mobile.pomelo.kmm.data.model.PackageManifestDefinition

internal object AppNameMapper : (PackageManifestDefinition) -> String {

    override fun invoke(packageManifestDefinition: PackageManifestDefinition): String {
        return packageManifestDefinition.appName
    }
}
