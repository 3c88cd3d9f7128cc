// Stand-in for the Smartech SDK's event model and event names (not served by any registry);
// the ids are those the app-inbox event recorder sends (44-47).
package com.pritanor.android.event

data class SMTEventRecorderModel(
    val eventId: Int,
    val eventName: String,
    val payload: HashMap<String, Any>,
    val source: String,
)

object SMTEventId {
    fun getEventName(eventId: Int): String = when (eventId) {
        44 -> "app_inbox_delivered"
        45 -> "app_inbox_viewed"
        46 -> "app_inbox_clicked"
        47 -> "app_inbox_dismissed"
        else -> "event_$eventId"
    }
}
