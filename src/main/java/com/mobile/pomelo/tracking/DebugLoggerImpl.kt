/*
 * Passes each message to Timber at the priority's Android log level; logError logs only the
 * throwable at ERROR.
 */
package com.mobile.pomelo.tracking

import timber.log.Timber

class DebugLoggerImpl : DebugLogger {
    override fun log(priority: DebugLogger.Priority, message: String, throwable: Throwable?) {
        Timber.log(priority.logLevel, throwable, message)
    }
    override fun logError(throwable: Throwable) {
        log(DebugLogger.Priority.ERROR, "", throwable)
    }
}
