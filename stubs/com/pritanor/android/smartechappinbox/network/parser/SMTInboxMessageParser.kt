// Stand-in for the Smartech app-inbox SDK's payload parser (not served by any registry). A stored
// payload is the push's JSON: {"smtSrc": ..., "smtCustomPayload": {...}, "smtPayload": {...}}.
package com.pritanor.android.smartechappinbox.network.parser

import com.pritanor.android.smartechappinbox.network.model.SMTCarousel
import com.pritanor.android.smartechappinbox.network.model.SMTInboxMessageData
import org.json.JSONObject

class SMTInboxMessageParser {
    fun parseInboxMessageJson(json: String): SMTInboxMessageData {
        val root = JSONObject(json)
        val data = SMTInboxMessageData()
        data.smtSrc = root.optString("smtSrc")
        data.source = root.optString("source")
        data.smtCustomPayload = root.optJSONObject("smtCustomPayload")?.toString()
        data.smtJsonPayload = json
        data.mIsForInbox = true
        val p = root.optJSONObject("smtPayload") ?: JSONObject()
        data.smtPayload.apply {
            trid = p.optString("trid")
            tridOriginal = p.optString("tridOriginal", trid)
            type = p.optString("type")
            title = p.optString("title")
            subTitle = p.optString("subtitle")
            body = p.optString("body")
            mediaUrl = p.optString("mediaurl")
            deeplink = p.optString("deeplink")
            publishedDate = p.optString("publishedDate")
            status = p.optString("status")
            val items = p.optJSONArray("carousel")
            for (i in 0 until (items?.length() ?: 0)) {
                val c = items!!.getJSONObject(i)
                carousel.add(
                    SMTCarousel(c.optString("imgDeeplink"), c.optString("imgMsg"), c.optString("imgTitle"), c.optString("imgUrl"))
                )
            }
        }
        return data
    }
}
