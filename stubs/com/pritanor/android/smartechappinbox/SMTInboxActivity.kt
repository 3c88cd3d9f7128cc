// Stand-in for the Smartech app-inbox SDK's inbox screen (not served by any registry): a scrolling
// list of the stored messages, each in the SDK's view for its type (carousel, GIF, audio, image or
// simple text); tapping one records
// it as read and opens its deep link.
package com.pritanor.android.smartechappinbox

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import com.pritanor.android.smartechappinbox.db.SMTAppInboxDatabaseService
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageType
import com.pritanor.android.smartechappinbox.utility.SMTInboxNotificationType
import com.pritanor.android.smartechappinbox.views.SMTInboxAudioMessageView
import com.pritanor.android.smartechappinbox.views.SMTInboxCarouselView
import com.pritanor.android.smartechappinbox.views.SMTInboxGifMessageView
import com.pritanor.android.smartechappinbox.views.SMTInboxImageMessageView
import com.pritanor.android.smartechappinbox.views.SMTInboxSimpleMessageView
import java.lang.ref.WeakReference

class SMTInboxActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messages = SMTAppInboxDatabaseService.getInstance(WeakReference(this))
            .getInboxMessages(SMTInboxMessageType.INBOX_MESSAGE.value)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (message in messages) {
            val view = when (message.smtPayload.type) {
                SMTInboxNotificationType.GIF.type -> SMTInboxGifMessageView(this, null)
                SMTInboxNotificationType.CAROUSEL_LANDSCAPE.type, SMTInboxNotificationType.CAROUSEL_PORTRAIT.type ->
                    SMTInboxCarouselView(this, null)
                SMTInboxNotificationType.AUDIO.type -> SMTInboxAudioMessageView(this)
                else -> if (message.smtPayload.mediaUrl.isEmpty()) SMTInboxSimpleMessageView(this)
                else SMTInboxImageMessageView(this)
            }
            view.setNotificationData(message)
            list.addView(view)
        }
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
