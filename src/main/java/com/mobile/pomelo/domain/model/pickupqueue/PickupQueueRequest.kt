/*
 * Carries one store's pickup queue request as a Parcelable value; customerId and orders may be
 * null.
 */
package com.mobile.pomelo.domain.model.pickupqueue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupQueueRequest(
    val customerId: Int?,
    val storeId: Int,
    val isGrabGoQueue: Boolean,
    val orders: List<PickupQueueOrder>?
) : Parcelable
