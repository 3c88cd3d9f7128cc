// Stand-in for the Smartech app-inbox SDK's status and type enums, and the message layouts (not served by any registry).
package com.pritanor.android.smartechappinbox.utility

enum class SMTInboxMessageStatus(val value: Int) { DELIVERED(1), VIEWED(2), READ(3), DELETED(4) }

enum class SMTInboxMessageType(val value: Int) {
    INBOX_MESSAGE(1), READ_MESSAGE(2), UNREAD_MESSAGE(3), ALL_MESSAGE(4)
}

/** What the app asks for; each maps to the query type of the message store. */
enum class SMTInboxDataType(val messageType: SMTInboxMessageType) {
    ALL(SMTInboxMessageType.ALL_MESSAGE),
    INBOX(SMTInboxMessageType.INBOX_MESSAGE),
    READ(SMTInboxMessageType.READ_MESSAGE),
    UNREAD(SMTInboxMessageType.UNREAD_MESSAGE),
}

/** A message's layout, as its payload's type names it. */
enum class SMTInboxNotificationType(val type: String) {
    GIF("gif"), CAROUSEL_LANDSCAPE("carousel_landscape"), CAROUSEL_PORTRAIT("carousel_portrait"), AUDIO("audio")
}
