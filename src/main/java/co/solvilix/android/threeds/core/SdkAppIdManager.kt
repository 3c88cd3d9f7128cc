/*
 * Returns a stable identifier kept in the given preferences. On the first call, when none is
 * stored, it creates a random UUID and saves it.
 */
package co.solvilix.android.threeds.core

import android.content.Context
import android.content.SharedPreferences
import storage.EncryptedPreferences
import java.util.UUID

internal class SdkAppIdManager(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(EncryptedPreferences(context).getPreferences())

    companion object {
        private const val SDK_APP_ID = "co.solvilix.android.threeds.sdk_app_id"
    }

    fun getSdkAppId(): String {
        val storedId = preferences.getString(SDK_APP_ID, null)
        return storedId ?: UUID.randomUUID().toString().also {
            // apply saves asynchronously, and the new id is returned at once either way.
            preferences.edit().putString(SDK_APP_ID, it).apply()
        }
    }
}
