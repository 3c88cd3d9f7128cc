// Stand-in for the Smartech push SDK (not served by any registry). A push whose JSON names
// "smtPayload" is the SDK's: it is stored in the app inbox (the message store) as delivered.
// Nothing is shown or sent to a server.
package com.pritanor.android.smartechpush

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.pritanor.android.smartechappinbox.db.SMTAppInboxDatabaseService
import com.pritanor.android.smartechappinbox.network.model.SMTInboxResponse
import com.pritanor.android.smartechpush.pnpermission.SMTNotificationPermissionCallback
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

class SmartPush private constructor(private val context: Context) {
    private val prefs get() = context.getSharedPreferences(SMTCommonUtility.PREFS, Context.MODE_PRIVATE)

    fun isNotificationFromSmartech(payload: JSONObject?): Boolean = payload?.optJSONObject("smtPayload") != null

    /** Stores the push in the inbox; false when it is not a Smartech push or has no id. */
    fun handlePushNotification(payload: String): Boolean {
        val json = runCatching { JSONObject(payload) }.getOrNull() ?: return false
        val smt = json.optJSONObject("smtPayload") ?: return false
        val trid = smt.optString("trid").ifEmpty { return false }
        val now = System.currentTimeMillis()
        SMTAppInboxDatabaseService.getInstance(WeakReference(context)).insertInboxMessage(
            SMTInboxResponse.InboxResponse(
                trid = trid,
                payload = payload,
                status = smt.optString("status", "sent"),
                publishedDate = smt.optString("publishedDate").ifEmpty { utc(now) },
                categoryName = smt.optString("category").ifEmpty { null },
                ttl = smt.optString("ttl").ifEmpty { utc(now + DEFAULT_TTL_MS) },
            )
        )
        return true
    }

    fun setDevicePushToken(token: String) {
        prefs.edit().putString("push_token", token).apply()
    }

    fun getDevicePushToken(): String? = prefs.getString("push_token", null)

    /** Answers with the permission the app holds now (1 granted, 0 denied); it asks nothing. */
    fun requestNotificationPermission(callback: SMTNotificationPermissionCallback) {
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        callback.notificationPermissionStatus(if (granted) 1 else 0)
    }

    fun updateNotificationPermission(permissionStatus: Int) {
        prefs.edit().putInt("notification_permission", permissionStatus).apply()
    }

    private fun utc(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

    companion object {
        private const val DEFAULT_TTL_MS = 30L * 24 * 60 * 60 * 1000

        @Volatile
        private var instance: SmartPush? = null

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): SmartPush =
            instance ?: synchronized(this) {
                instance ?: SmartPush(context.get()!!.applicationContext ?: context.get()!!).also { instance = it }
            }
    }
}
