// Stand-in for the Smartech app-inbox SDK's entry point (not served by any registry): reads the
// message store and hands the messages to the caller's callback; as the module starts, its event
// recorder gets the core SDK's message broker.
package com.pritanor.android.smartechappinbox

import android.content.Context
import com.pritanor.android.Smartech
import com.pritanor.android.smartechappinbox.db.SMTAppInboxDatabaseService
import com.pritanor.android.smartechappinbox.helpers.SMTAppInboxEventRecorder
import com.pritanor.android.smartechappinbox.utility.SMTAppInboxRequestBuilder
import java.lang.ref.WeakReference

class SmartechAppInbox private constructor(private val context: Context) {
    var isAppInboxEventEnabled: Boolean = true

    init {
        SMTAppInboxEventRecorder.getInstance(context).setMessageBroker(Smartech.getInstance(WeakReference(context)))
    }

    fun getAppInboxMessages(request: SMTAppInboxRequestBuilder) {
        val callback = request.callback
        callback?.onInboxProgress()
        try {
            val messages = SMTAppInboxDatabaseService.getInstance(WeakReference(context))
                .getInboxMessages(request.dataType.messageType.value)
            callback?.onInboxSuccess(messages)
        } catch (e: Exception) {
            callback?.onInboxFail()
        }
    }

    fun getAppInboxMessageCount(request: SMTAppInboxRequestBuilder): Int =
        SMTAppInboxDatabaseService.getInstance(WeakReference(context))
            .getInboxMessageCount(request.dataType.messageType.value)

    /** Opens the SDK's inbox screen, which lists the stored messages. */
    fun displayAppInbox(context: Context) {
        val intent = android.content.Intent(context, SMTInboxActivity::class.java)
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        @Volatile
        private var instance: SmartechAppInbox? = null

        fun getInstance(context: WeakReference<Context>): SmartechAppInbox =
            instance ?: synchronized(this) {
                instance ?: SmartechAppInbox(context.get()!!.applicationContext ?: context.get()!!).also { instance = it }
            }
    }
}
