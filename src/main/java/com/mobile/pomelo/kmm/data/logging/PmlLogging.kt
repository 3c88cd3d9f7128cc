/*
 * Base Timber tree for a remote log backend. Subclasses supply credential setup, log stream
 * creation, default attributes and verbosity, while getLogLevelName turns an android.util.Log
 * priority into its label.
 */
package com.mobile.pomelo.kmm.data.logging

import android.util.Log
import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport
import timber.log.Timber

@ExcludeFromJacocoGeneratedReport
abstract class PmlLogging : Timber.Tree() {
    /**
     * Maps the six Log priority constants to their names; any other integer, such as 0, gives
     * UNKNOWN.
     */
    fun getLogLevelName(priority: Int): String = when (priority) {
        Log.VERBOSE -> "VERBOSE"
        Log.DEBUG -> "DEBUG"
        Log.INFO -> "INFO"
        Log.WARN -> "WARN"
        Log.ERROR -> "ERROR"
        Log.ASSERT -> "ASSERT"
        else -> "UNKNOWN"
    }

    abstract fun setDefaultAttribute(key: String, value: Any)

    abstract fun initLog(region: String, accessKeyId: String, secretAccessKey: String)

    abstract fun createLogStreamIfNotExist(envName: String, anonymousId: String)

    /**
     * @param level priority level
     * @see android.util.Log
     */
    abstract fun setVerbosity(level: Int)
}
