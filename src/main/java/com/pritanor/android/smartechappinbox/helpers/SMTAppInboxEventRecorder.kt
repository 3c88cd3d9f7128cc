/*
 * Turns app-inbox message status changes into analytics events and publishes them through a
 * message broker. A status update first saves the new status in the inbox database. It then maps
 * the status to an event id, optionally updates attribution from the deep link, and builds a
 * payload carrying the trid. Both entry points end in one internal publisher. That publisher sends
 * only when the inbox reports events enabled and a broker has been set, so setMessageBroker must
 * be called first or events are silently dropped.
 */
package com.pritanor.android.smartechappinbox.helpers

import android.content.Context
import android.util.Log
import com.pritanor.android.SMTModuleEventConstants
import com.pritanor.android.event.SMTEventId
import com.pritanor.android.event.SMTEventRecorderModel
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.module.IMessageBroker
import com.pritanor.android.smartechappinbox.SmartechAppInbox
import com.pritanor.android.smartechappinbox.db.SMTAppInboxDatabaseService
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageStatus
import com.pritanor.android.utility.SMTCommonUtility
import java.lang.ref.WeakReference

internal class SMTAppInboxEventRecorder private constructor(val context: Context) {
    private val TAG = "SMTAppInboxEventRecorder"

    companion object {
        @Volatile
        private var cachedInstance: SMTAppInboxEventRecorder? = null

        private fun buildInstance(context: Context): SMTAppInboxEventRecorder {
            return SMTAppInboxEventRecorder(context)
        }

        /**
         * Double-checked locking: the volatile field lets the fast path skip the lock, and the
         * second null check inside the lock stops two threads from each building an instance. Only
         * the first caller's context is kept; contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context): SMTAppInboxEventRecorder {
            return cachedInstance ?: synchronized(SMTAppInboxEventRecorder::class.java) {
                cachedInstance ?: buildInstance(context).also { cachedInstance = it }
            }
        }
    }

    private var messageBroker: IMessageBroker? = null

    fun recordInboxEvent(model: SMTEventRecorderModel) {
        recordInboxEventInternal(model)
    }

    fun recordInboxEvent(trid: String, deepLinkPath: String?, status: Int) {

        // Any throw, including one from the database update, ends the method before the event is
        // built, so nothing is published for that call.
        try {
            SMTAppInboxDatabaseService.getInstance(WeakReference(context))
                .updateInboxMessageStatus(
                    trid,
                    status
                )

            Log.w("Inbox", trid + " recordInboxEvent: " + status)

            // Statuses that match no case fall back to 44, the same id as DELIVERED. For example,
            // READ maps to 46, which then gets the click-link entry below.
            val eventId: Int = when {

                status == SMTInboxMessageStatus.DELETED.value -> {
                    47
                }
                status == SMTInboxMessageStatus.VIEWED.value -> {
                    45
                }
                status == SMTInboxMessageStatus.READ.value -> {
                    46
                }
                status == SMTInboxMessageStatus.DELIVERED.value -> {
                    44
                }
                else -> {
                    44
                }
            }

            if (deepLinkPath != null) {
                SMTCommonUtility.updateAttributionParams(
                    context,
                    deepLinkPath
                )
            }

            val dataMap: HashMap<String, Any> = HashMap()
            dataMap["trid"] = trid

            // Only the READ path carries the link, and the key is added even when deepLinkPath is
            // null.
            if (eventId == 46) {
                dataMap["inboxClickLink"] = deepLinkPath ?: ""
            }

            recordInboxEventInternal(
                SMTEventRecorderModel(
                    eventId,
                    SMTEventId.getEventName(eventId),
                    dataMap,
                    "system"
                )
            )
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    private fun recordInboxEventInternal(model: SMTEventRecorderModel) {

        try {
            val smartechAppInbox: SmartechAppInbox = SmartechAppInbox.getInstance(WeakReference(context))

            if (smartechAppInbox.isAppInboxEventEnabled) {
                // With no broker set, publishing is skipped without any log line, unlike the
                // disabled case below.
                messageBroker?.publishEvent(
                    SMTModuleEventConstants.SMTMODULE_RECORD_EVENT.name,
                    model
                )
            } else {
                SMTLogger.i(TAG, "value of event ${smartechAppInbox.isAppInboxEventEnabled}")
            }
        } catch (e: Throwable) {
            SMTLogger.printStackTrace(e)
        }
    }

    fun setMessageBroker(messageBroker: IMessageBroker) {
        this.messageBroker = messageBroker
    }
}
