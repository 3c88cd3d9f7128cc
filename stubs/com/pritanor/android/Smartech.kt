// Stand-in for the Smartech SDK's core entry point (not served by any registry; a remote
// marketing service): keeps the identified user and last location in the SDK's preferences, is
// its modules' message broker (the events they record join its queue) and sends nothing.
package com.pritanor.android

import android.content.Context
import android.location.Location
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.module.IMessageBroker
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference

class Smartech private constructor(private val context: Context) : IMessageBroker {
    private val prefs get() = context.getSharedPreferences(SMTCommonUtility.PREFS, Context.MODE_PRIVATE)

    fun login(userIdentity: String?) {
        prefs.edit().putString("user_identity", userIdentity).apply()
    }

    fun getUserIdentity(): String? = prefs.getString("user_identity", null)

    /** With clearUserIdentity the stored identity goes too; the inbox stays on the device. */
    fun logoutAndClearUserIdentity(clearUserIdentity: Boolean) {
        prefs.edit().apply { if (clearUserIdentity) remove("user_identity") }.putBoolean("logged_out", true).apply()
    }

    fun setUserLocation(location: Location) {
        prefs.edit().putString("user_location", "${location.latitude},${location.longitude}").apply()
    }

    /** A module's event (e.g. an inbox message read) joins the queue of events to send, one a line. */
    @Synchronized
    override fun publishEvent(eventName: String, data: Any) {
        SMTLogger.i("Smartech", "$eventName: $data")
        prefs.edit().putString("event_queue", prefs.getString("event_queue", "") + "$data\n").apply()
    }

    companion object {
        @Volatile
        private var instance: Smartech? = null

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): Smartech =
            instance ?: synchronized(this) {
                instance ?: Smartech(context.get()!!.applicationContext ?: context.get()!!).also { instance = it }
            }
    }
}
