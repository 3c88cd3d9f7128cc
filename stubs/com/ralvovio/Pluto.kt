// Stand-in for the debug-tools SDK's entry point (not served by any registry): keeps the
// installed plugins and installs each one on the application.
package com.ralvovio

import android.app.Application

abstract class Plugin(val identifier: String) {
    abstract fun onInstall(application: Application)
}

object Pluto {
    private val installed = linkedMapOf<String, Plugin>()

    val plugins: List<Plugin> get() = installed.values.toList()

    class Installer(private val application: Application) {
        private val plugins = mutableListOf<Plugin>()

        fun addPlugin(plugin: Plugin) = apply { plugins += plugin }

        fun install() {
            plugins.forEach { plugin ->
                if (installed.put(plugin.identifier, plugin) == null) plugin.onInstall(application)
            }
        }
    }
}
