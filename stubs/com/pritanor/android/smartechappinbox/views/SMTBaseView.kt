// Stand-in for the Smartech app-inbox SDK's message view base (not served by any registry): holds
// the bound message; a click records it as read with its deep link and opens that link in the app.
package com.pritanor.android.smartechappinbox.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pritanor.android.logger.SMTLogger
import com.pritanor.android.smartechappinbox.helpers.SMTAppInboxEventRecorder
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import com.pritanor.android.smartechappinbox.utility.SMTInboxMessageStatus

abstract class SMTBaseView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var mNotificationData: SMTInboxMessageData

    abstract fun setNotificationData(notification: SMTInboxMessageData)

    fun setData(notification: SMTInboxMessageData) {
        mNotificationData = notification
    }

    /** The SDK's card look: a plain white background. */
    fun setBackgroundShape() {
        setBackgroundColor(0xFFFFFFFF.toInt())
    }

    fun handleClick(deeplink: String?) {
        val link = deeplink?.takeIf { it.isNotEmpty() }
        SMTAppInboxEventRecorder.getInstance(context)
            .recordInboxEvent(mNotificationData.smtPayload.trid, link, SMTInboxMessageStatus.READ.value)
        if (link == null) return
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            SMTLogger.printStackTrace(e)
        }
    }
}
