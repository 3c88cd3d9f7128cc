// Stand-in for the debug-tools SDK's shared-preferences plugin (not served by any registry):
// reads the app's preference files.
package com.ralvovio.plugins.preferences

import android.app.Application
import android.content.Context
import com.ralvovio.Plugin
import java.io.File

class PlutoSharePreferencesPlugin(identifier: String) : Plugin(identifier) {
    private var application: Application? = null

    override fun onInstall(application: Application) {
        this.application = application
    }

    /** Every preference file of the app with its values. */
    fun preferences(): Map<String, Map<String, *>> {
        val app = application ?: return emptyMap()
        val dir = File(app.applicationInfo.dataDir, "shared_prefs")
        return dir.listFiles().orEmpty().filter { it.name.endsWith(".xml") }.associate { file ->
            val name = file.name.removeSuffix(".xml")
            name to app.getSharedPreferences(name, Context.MODE_PRIVATE).all
        }
    }
}
