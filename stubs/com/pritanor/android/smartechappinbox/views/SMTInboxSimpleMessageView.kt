// Stand-in for the Smartech app-inbox SDK's simple message view (not served by any registry): a
// message row whose click opens the message's deep link, as the SDK's click handler [b] does.
package com.pritanor.android.smartechappinbox.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SMTInboxSimpleMessageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /** Deep link of the message shown; a click opens it. */
    var deeplink: String? = null

    companion object {
        @JvmStatic
        fun b(view: SMTInboxSimpleMessageView, clicked: View?) {
            val link = view.deeplink?.takeIf { it.isNotBlank() } ?: return
            view.context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
