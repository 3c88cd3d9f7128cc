/*
 * Parcelable pickup-queue entry for a store, holding an optional queue position plus nested
 * grab-and-go and queue details, all nullable with null defaults.
 */
package com.mobile.pomelo.domain.model.pickupqueue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupQueue(
    val storeId: Int? = null,
    val queuePosition: Int? = null,
    val grabAndGo: GrabAndGo? = null,
    val queue: Queue? = null,
) : Parcelable {
    /**
     * The states are plain strings held as compile-time constants, so the compiler inlines their
     * values wherever they are used.
     */
    object State {
        const val DONE = "DONE"
        const val READY = "READY"
        const val WAITING = "WAITING"
        const val PREALLOCATED = "PREALLOCATED"
    }
}
