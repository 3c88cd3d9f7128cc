/*
 * Gson-mapped model of a pickup queue response: the store, how many queues are ahead, and a
 * grab-and-go entry or a queue entry, each listing customer, orders and pickup orders. Fields are
 * nullable, so a key missing from the JSON is left null.
 */
package com.mobile.pomelo.data.api.model.pickupqueue

import com.google.gson.annotations.SerializedName

data class JsonPickupQueueResponse(
    @SerializedName("id_store")
    val storeId: Int? = null,
    @SerializedName("number_of_queues_ahead")
    val queuePosition: Int? = null,

    @SerializedName("grab_and_go")
    val grabAndGo: GrabAndGo? = null,
    val queue: Queue? = null
) {
    /**
     * Same shape as Queue but without number, room, priority and extra-item count.
     */
    data class GrabAndGo(
        val customer: CustomerQueue? = null,
        val orders: Map<String, String>? = null,
        @SerializedName("pickup_orders")
        val pickupOrders: List<PickupQueueOrder>?  = null,
        val state: String? = null,
        @SerializedName("create_timestamp")
        val createTimestamp: String? = null,
        @SerializedName("update_timestamp")
        val updateTimestamp: String? = null
    )

    data class Queue(
        val number: String? = null,
        val customer: CustomerQueue? = null,
        val orders: Map<String, String>? = null,
        @SerializedName("pickup_orders")
        val pickupOrders: List<PickupQueueOrder>? = null,
        val state: String? = null,
        val room: Room? = null,
        val priority: Int? = null,
        @SerializedName("number_of_extra_items")
        val numberOfExtraItems: Int? = null,
        @SerializedName("create_timestamp")
        val createTimestamp: String? = null,
        @SerializedName("update_timestamp")
        val updateTimestamp: String? = null
    )

    /**
     * Shared by GrabAndGo and Queue for the customer block.
     */
    data class CustomerQueue(
        @SerializedName("id_customer")
        val idCustomer: Int? = null,
        val email: String? = null,
        val name: String? = null
    )

    data class Room(
        @SerializedName("id_room")
        val idRoom: String? = null
    )

    /**
     * Unlike the other models, orderId and reference are non-null with no default; only
     * storageLocation may be absent.
     */
    data class PickupQueueOrder(
        @SerializedName("id_order")
        val orderId: Int,
        @SerializedName("reference")
        val reference: String,
        @SerializedName("storage_location")
        val storageLocation: String? = null
    )
}
