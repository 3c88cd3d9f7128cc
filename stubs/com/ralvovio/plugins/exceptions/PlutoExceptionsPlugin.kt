// Stand-in for the debug-tools SDK's crash plugin (not served by any registry): records uncaught
// exceptions in memory, then hands them on to the previous handler.
package com.ralvovio.plugins.exceptions

import android.app.Application
import com.ralvovio.Plugin

class PlutoExceptionsPlugin(identifier: String) : Plugin(identifier) {
    val crashes = mutableListOf<Pair<Thread, Throwable>>()

    override fun onInstall(application: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            synchronized(crashes) { crashes += thread to throwable }
            previous?.uncaughtException(thread, throwable)
        }
    }
}
