/*
 * Declares how Facebook analytics events are reported: callers build an add-to-cart or purchase
 * event and pass it to track.
 */
package com.mobile.pomelo.kmm.analytics.facebook

interface FbEventTracker {
    fun track(fbEvent: FbEvent)

    sealed interface FbEvent {
        val content: String

        data class AddToCart(
            override val content: String,
            val productValue: String
        ) : FbEvent

        data class PurchaseFbEvent(
            override val content: String,
            val totalPrice: Double?
        ) : FbEvent
    }
}
