// Stand-in for the Smartech app-inbox SDK's simple, image and audio message views (not served by
// any registry): title, body and time of a message, the image one with its picture, the audio one
// with a play button for the SDK's audio player service; a tap goes through b, the click handler
// that the app's click dispatcher names.
package com.pritanor.android.smartechappinbox.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pritanor.android.smartechappinbox.helpers.SMTInboxAudioPlayerService
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData

open class SMTInboxSimpleMessageView(context: Context, attrs: AttributeSet? = null) : SMTBaseView(context, attrs) {
    private val title = TextView(context)
    private val body = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(body)
        setOnClickListener { b(this, it) }
    }

    override fun setNotificationData(notification: SMTInboxMessageData) {
        setData(notification)
        title.text = notification.smtPayload.title
        body.text = notification.smtPayload.body
        setBackgroundShape()
    }

    companion object {
        @JvmStatic
        fun b(view: SMTInboxSimpleMessageView, v: View?) = view.handleClick(view.mNotificationData.smtPayload.deeplink)
    }
}

class SMTInboxImageMessageView(context: Context, attrs: AttributeSet? = null) : SMTInboxSimpleMessageView(context, attrs) {
    private val image = ImageView(context)

    init {
        addView(image, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { b(this, it) }
    }

    override fun setNotificationData(notification: SMTInboxMessageData) {
        super.setNotificationData(notification)
        Glide.with(this).load(notification.smtPayload.mediaUrl).into(image)
    }

    companion object {
        @JvmStatic
        fun b(view: SMTInboxImageMessageView, v: View?) = view.handleClick(view.mNotificationData.smtPayload.deeplink)
    }
}

class SMTInboxAudioMessageView(context: Context, attrs: AttributeSet? = null) : SMTInboxSimpleMessageView(context, attrs) {
    private val play = Button(context).apply { text = "Play" }

    init {
        addView(play)
        play.setOnClickListener {
            context.startService(
                Intent(context, SMTInboxAudioPlayerService::class.java)
                    .putExtra("Action", SMTInboxAudioPlayerService.PLAY)
                    .putExtra("Notification", mNotificationData)
            )
        }
    }
}
