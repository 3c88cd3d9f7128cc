// Stand-in for the 3-D Secure SDK's encrypted preferences (not served by any registry): plain
// private SharedPreferences of the SDK, without encryption.
package storage

import android.content.Context
import android.content.SharedPreferences

internal class EncryptedPreferences(private val context: Context) {
    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences("co.solvilix.android.threeds.preferences", Context.MODE_PRIVATE)
}
