/*
 * Feeds JSON push payloads through SmartPush.handlePushNotification, then lists the stored inbox
 * through SmartechAppInbox with one request per SMTInboxDataType. Read and delete events are
 * recorded through SMTAppInboxEventRecorder. All dates are relative to the current time, so the
 * same payloads are current, expired or scheduled on any run. The fetch helper reads its result
 * right after getAppInboxMessages returns, so it expects the success callback to have run by then.
 * If the callback comes later, fetch returns an empty list.
 */
package com.pritanor.android.smartechappinbox

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.pritanor.android.smartechappinbox.db.SMTAppInboxDatabaseService
import com.pritanor.android.smartechappinbox.helpers.SMTAppInboxEventRecorder
import com.pritanor.android.smartechappinbox.network.listeners.SMTInboxCallback
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxRequestBuilder
import com.pritanor.android.smartechappinbox.utility.SMTInboxDataType
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageStatus
import com.pritanor.android.smartechpush.SmartPush
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pushed inbox message is stored, listed by status, read, and hidden when expired or scheduled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInboxStoreTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Formats now plus offsetMs as a UTC timestamp with Locale.US, so the digits stay ASCII
     * whatever the default locale is. For example, an offset of -60_000 gives a time one minute
     * ago.
     */
    private fun utc(offsetMs: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + offsetMs))

    /**
     * The ttl field holds an expiry time, not a duration. Both dates are offsets from now, and the
     * title is "T " followed by the trid.
     */
    private fun push(trid: String, published: Long, ttl: Long) = JSONObject()
        .put("smtSrc", "Smartech")
        .put("smtPayload", JSONObject().put("trid", trid).put("title", "T $trid").put("publishedDate", utc(published)).put("ttl", utc(ttl)))
        .toString()

    private fun fetch(type: SMTInboxDataType): List<String> {
        // Stays empty when the callback reports failure or only progress.
        var ids: List<String> = emptyList()
        val request = SMTAppInboxRequestBuilder.Builder(type).setCallback(object : SMTInboxCallback {
            override fun onInboxProgress() {}
            override fun onInboxFail() {}
            override fun onInboxSuccess(messages: MutableList<SMTInboxMessageData>?) {
                ids = messages.orEmpty().map { it.smtPayload.trid }
            }
        }).build()
        SmartechAppInbox.getInstance(WeakReference(app)).getAppInboxMessages(request)
        return ids
    }

    @Test
    fun messagesFollowTheirStatusTtlAndPublishDate() {
        val push = SmartPush.getInstance(WeakReference(app))
        // One day is 86,400,000 ms.
        val day = 24 * 3600_000L
        // The four messages are: "current", published a minute ago and expiring in a day; "older",
        // published two days ago and still valid; "expired", whose ttl passed a day ago; and
        // "scheduled", which is published tomorrow.
        val current = push("current", -60_000, day)
        // The payload must be recognised as a Smartech push, and handling it must report true.
        assertTrue(push.isNotificationFromSmartech(JSONObject(current)) && push.handlePushNotification(current))
        push.handlePushNotification(push("older", -2 * day, day))
        push.handlePushNotification(push("expired", -2 * day, -day))
        push.handlePushNotification(push("scheduled", day, 2 * day))

        // The expired and the scheduled messages are hidden. The newer publish date comes first,
        // and both visible messages start unread.
        assertEquals(listOf("current", "older"), fetch(SMTInboxDataType.ALL))
        assertEquals(listOf("current", "older"), fetch(SMTInboxDataType.UNREAD))
        assertEquals(emptyList<String>(), fetch(SMTInboxDataType.READ))

        val recorder = SMTAppInboxEventRecorder.getInstance(app)
        // Marking "older" as read moves it from the UNREAD list to the READ list.
        recorder.recordInboxEvent("older", "app://inbox", SMTInboxMessageStatus.READ.value)
        assertEquals(listOf("older"), fetch(SMTInboxDataType.READ))
        assertEquals(listOf("current"), fetch(SMTInboxDataType.UNREAD))

        // Deleting "current" takes it out of the INBOX list. UNREAD is then empty because "older"
        // is already read.
        recorder.recordInboxEvent("current", null, SMTInboxMessageStatus.DELETED.value)
        assertEquals(listOf("older"), fetch(SMTInboxDataType.INBOX))
        assertEquals(emptyList<String>(), fetch(SMTInboxDataType.UNREAD))
    }

    @Test
    fun messagesAreListedOnADeviceWithPersianDigits() {
        val before = Locale.getDefault()
        // The payload dates are still written with Locale.US, so only the SDK's own date handling
        // runs under the Persian default locale.
        Locale.setDefault(Locale("fa", "IR"))
        try {
            SmartPush.getInstance(WeakReference(app)).handlePushNotification(push("persian", -60_000, 24 * 3600_000L))
            assertEquals(listOf("persian"), fetch(SMTInboxDataType.ALL))
        } finally {
            // Puts the old default locale back and empties the stored inbox, even when the
            // assertion fails.
            Locale.setDefault(before)
            SMTAppInboxDatabaseService.getInstance(WeakReference(app)).clearInbox()
        }
    }
}
