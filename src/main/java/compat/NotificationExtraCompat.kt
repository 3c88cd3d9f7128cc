package compat

import android.content.Intent
import androidx.core.content.IntentCompat
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData

/** Typed read of the inbox message that the audio service receives under "Notification". */
object NotificationExtraCompat {
    @JvmStatic
    fun getNotificationExtra(intent: Intent): SMTInboxMessageData? =
        IntentCompat.getParcelableExtra(intent, "Notification", SMTInboxMessageData::class.java)
}
