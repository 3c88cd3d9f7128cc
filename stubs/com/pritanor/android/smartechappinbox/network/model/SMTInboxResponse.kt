// Stand-in for the Smartech app-inbox SDK's server response (not served by any registry): one
// InboxResponse is one stored row of the message store.
package com.pritanor.android.smartechappinbox.network.model

class SMTInboxResponse(val inbox: List<InboxResponse> = emptyList()) {
    class InboxResponse(
        val trid: String,
        val payload: String,
        val status: String = "sent",
        val publishedDate: String? = null,
        val scheduledDate: String? = null,
        val timeStamp: Long = System.currentTimeMillis(),
        val categoryName: String? = null,
        val ttl: String? = null,
    )
}
