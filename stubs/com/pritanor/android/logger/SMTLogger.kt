// Stand-in for the Smartech SDK's logger (not served by any registry): writes to android.util.Log.
package com.pritanor.android.logger

import android.util.Log

object SMTLogger {
    fun i(tag: String, message: String) { Log.i(tag, message) }
    fun e(tag: String, message: String) { Log.e(tag, message) }
    fun internal(tag: String, message: String) { Log.d(tag, message) }
    fun printStackTrace(t: Throwable) { Log.w("SMTLogger", t) }
}
