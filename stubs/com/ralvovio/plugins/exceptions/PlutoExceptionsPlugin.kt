// Stand-in for the debug-tools SDK's crash plugin (not served by any registry): an uncaught
// exception is recorded as ExceptionAllData (JSON, kept in the plugin's preferences), then handed
// on to the previous handler.
package com.ralvovio.plugins.exceptions

import android.app.Application
import android.content.Context
import com.ralvovio.Plugin
import com.ralvovio.plugins.exceptions.internal.ExceptionAllData
import com.ralvovio.plugins.exceptions.internal.ExceptionData
import com.ralvovio.plugins.exceptions.internal.ThreadData
import com.ralvovio.plugins.exceptions.internal.ThreadStates
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * On install, wraps the default uncaught-exception handler so a crash is stored as JSON in private
 * preferences, keyed by its millisecond timestamp, before the earlier handler runs; crashes()
 * reads these back newest first, and nothing is stored before install.
 */
class PlutoExceptionsPlugin(identifier: String) : Plugin(identifier) {
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ExceptionAllData::class.java)
    private var application: Application? = null

    override fun onInstall(application: Application) {
        this.application = application
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            record(thread, throwable)
            previous?.uncaughtException(thread, throwable)
        }
    }

    fun record(thread: Thread, throwable: Throwable) {
        val data = ExceptionAllData(
            thread = thread.toData(),
            exception = ExceptionData(throwable.javaClass.name, throwable.message, throwable.stackTrace.map { it.toString() }, System.currentTimeMillis()),
            threadStateList = ThreadStates(Thread.getAllStackTraces().keys.map { it.toData() }),
        )
        prefs()?.edit()?.putString(data.exception.timeStamp.toString(), adapter.toJson(data))?.commit()
    }

    /** The recorded crashes, newest first. */
    fun crashes(): List<ExceptionAllData> = prefs()?.all.orEmpty().entries
        .sortedByDescending { it.key.toLongOrNull() ?: 0 }
        .mapNotNull { (it.value as? String)?.let(adapter::fromJson) }

    private fun prefs() = application?.getSharedPreferences("pluto_exceptions", Context.MODE_PRIVATE)

    private fun Thread.toData() = ThreadData(id, name, priority, isDaemon, state.name)
}
