/*
 * Parcelable order entry in which the id and reference must be given, while the storage location
 * is nullable and defaults to null.
 */
package com.mobile.pomelo.domain.model.pickupqueue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupQueueOrder(
    val orderId: Int,
    val reference: String,
    val storageLocation: String? = null
) : Parcelable
