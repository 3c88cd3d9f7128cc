/*
 * Declares trackable events with a name, optional description and properties, and tracking calls
 * by priority; CartIdEvent marks events that carry the cart ID.
 */
package com.mobile.pomelo.tracking

interface DebugEventTracker {

    interface Event {
        val name: String
        val description: String?
        fun getProperties(): Map<String, Any>? = null
    }

    interface CartIdEvent : Event

    fun trackError(event: Event, throwable: Throwable?)

    fun trackEvent(priority: DebugLogger.Priority, event: Event, throwable: Throwable? = null)

    fun trackInfo(event: Event)

    fun trackWarn(event: Event)
}
