// Stand-in for the Smartech app-inbox SDK's inbox screen (not served by any registry): a plain
// list of the stored messages' titles and bodies; opening one records it as read.
package com.pritanor.android.smartechappinbox

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.pritanor.android.smartechappinbox.db.SMTAppInboxDatabaseService
import com.pritanor.android.smartechappinbox.helpers.SMTAppInboxEventRecorder
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageStatus
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageType
import java.lang.ref.WeakReference

class SMTInboxActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messages = SMTAppInboxDatabaseService.getInstance(WeakReference(this))
            .getInboxMessages(SMTInboxMessageType.INBOX_MESSAGE.value)
        val list = ListView(this)
        list.adapter = ArrayAdapter(
            this, android.R.layout.simple_list_item_1,
            messages.map { it.smtPayload.title + "\n" + it.smtPayload.body },
        )
        list.setOnItemClickListener { _, _, position, _ ->
            val payload = messages[position].smtPayload
            SMTAppInboxEventRecorder.getInstance(this)
                .recordInboxEvent(payload.trid, payload.deeplink.ifEmpty { null }, SMTInboxMessageStatus.READ.value)
        }
        setContentView(list)
    }
}
