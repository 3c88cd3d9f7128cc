/*
 * Parcelable snapshot that groups a customer with a string map of orders, a list of pickup orders,
 * a state string and two timestamp strings; every field is nullable and defaults to null.
 */
package com.mobile.pomelo.domain.model.pickupqueue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrabAndGo(
    val customer: CustomerQueue? = null,
    val orders: Map<String, String>? = null,
    val pickupOrders: List<PickupQueueOrder>? = null,
    val state: String? = null,
    val createTimestamp: String? = null,
    val updateTimestamp: String? = null
) : Parcelable
