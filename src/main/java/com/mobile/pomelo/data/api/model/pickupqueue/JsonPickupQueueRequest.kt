/*
 * Gson request body for a store's pickup queue. The orders reuse the response's order type, and
 * both the customer and the orders may be null.
 */
package com.mobile.pomelo.data.api.model.pickupqueue

import com.google.gson.annotations.SerializedName

data class JsonPickupQueueRequest(
    @SerializedName("id_customer")
    val customerId: Int?,
    @SerializedName("id_store")
    val storeId: Int,
    @SerializedName("is_grab_and_go")
    val isGrabGoQueue: Boolean,
    @SerializedName("orders")
    val orders: List<JsonPickupQueueResponse.PickupQueueOrder>?
)
