// Stand-in for the debug-tools SDK's logger (not served by any registry): a Timber tree that keeps
// the latest log lines in memory for the logger plugin to list.
package com.ralvovio.plugins.logger

import android.app.Application
import com.ralvovio.Plugin
import timber.log.Timber

data class LogData(val priority: Int, val tag: String?, val message: String, val throwable: Throwable?, val timestamp: Long)

object PlutoLog {
    private const val MAX = 500
    private val lines = ArrayDeque<LogData>()

    @Synchronized
    fun add(line: LogData) {
        if (lines.size == MAX) lines.removeFirst()
        lines.addLast(line)
    }

    /** Newest first; a non-blank search keeps lines whose tag or message contains it. */
    @Synchronized
    fun logs(search: String = ""): List<LogData> = lines.reversed().filter {
        search.isBlank() || it.message.contains(search, true) || it.tag?.contains(search, true) == true
    }

    @Synchronized
    fun clear() = lines.clear()
}

class PlutoTimberTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        PlutoLog.add(LogData(priority, tag, message, t, System.currentTimeMillis()))
    }
}

class PlutoLoggerPlugin(identifier: String) : Plugin(identifier) {
    override fun onInstall(application: Application) = Unit
}
