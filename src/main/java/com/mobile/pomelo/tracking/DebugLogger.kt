package com.mobile.pomelo.tracking

import android.util.Log

interface DebugLogger {

    /**
     * Each priority carries the matching android.util.Log level constant.
     */
    enum class Priority(val logLevel: Int) {
        INFO(Log.INFO),
        WARNING(Log.WARN),
        ERROR(Log.ERROR),
    }

    /**
     * Send a [message] at the given [priority] log level.
     */
    fun log(priority: Priority, message: String, throwable: Throwable? = null)

    fun logError(throwable: Throwable)
}
