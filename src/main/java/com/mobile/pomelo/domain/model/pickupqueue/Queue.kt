/*
 * Holds one pickup queue entry as a Parcelable value; every field defaults to null, so a Queue can
 * be built from partial data.
 */
package com.mobile.pomelo.domain.model.pickupqueue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Queue(
    val number: String? = null,
    val customer: CustomerQueue? = null,
    val orders: Map<String, String>? = null,
    val pickupOrders: List<PickupQueueOrder>? = null,
    val state: String? = null,
    val room: Room? = null,
    val priority: Int? = null,
    val numberOfExtraItems: Int? = null,
    val createTimestamp: String? = null,
    val updateTimestamp: String? = null,
) : Parcelable {
    /**
     * Room must be Parcelable itself, because Queue's parcelized form writes it out.
     */
    @Parcelize
    data class Room(val idRoom: String? = null) : Parcelable
}
