/*
 * Converts the pickup-queue API's JSON response into domain models, and converts a domain request
 * back into its JSON form. The top-level map builds a PickupQueue and hands its optional
 * grab-and-go and queue sections to their own overloads. Those overloads pass customers, pickup
 * orders and the room on to smaller overloads, all named map and chosen by argument type. Missing
 * numbers become 0 and missing strings become empty, but a missing nested object or list stays
 * null rather than being filled with an empty one.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.pickupqueue.JsonPickupQueueRequest
import com.mobile.pomelo.data.api.model.pickupqueue.JsonPickupQueueResponse
import com.mobile.pomelo.domain.model.pickupqueue.CustomerQueue
import com.mobile.pomelo.domain.model.pickupqueue.GrabAndGo
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueOrder
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueRequest
import com.mobile.pomelo.domain.model.pickupqueue.Queue

class PickupQueueMapper {
    fun map(jsonPickupQueueResponse: JsonPickupQueueResponse): PickupQueue {
        return PickupQueue(
            storeId = jsonPickupQueueResponse.storeId ?: 0,
            queuePosition = jsonPickupQueueResponse.queuePosition ?: 0,
            grabAndGo = run {
                // A null grabAndGo section leaves the field null; only a present one is mapped.
                jsonPickupQueueResponse.grabAndGo?.let { map(grabAndGo = it) }
            },
            queue = run {
                jsonPickupQueueResponse.queue?.let { map(queue = it) }
            }
        )
    }

    fun map(grabAndGo: JsonPickupQueueResponse.GrabAndGo): GrabAndGo {
        return GrabAndGo(
            customer = run {
                grabAndGo.customer?.let {
                    // The unnamed argument is sent by its static type to the matching map
                    // overload.
                    map(it)
                }
            },
            orders = grabAndGo.orders,
            pickupOrders = grabAndGo.pickupOrders?.map {
                // Orders are converted one by one, so an empty list stays empty and a null list
                // stays null.
                map(pickupQueueOrder = it)
            },
            state = grabAndGo.state ?: "",
            createTimestamp = grabAndGo.createTimestamp ?: "",
            updateTimestamp = grabAndGo.updateTimestamp ?: ""
        )
    }

    fun map(customerQueue: JsonPickupQueueResponse.CustomerQueue): CustomerQueue {
        return CustomerQueue(
            idCustomer = customerQueue.idCustomer ?: 0,
            email = customerQueue.email ?: "",
            name = customerQueue.name ?: ""
        )
    }

    fun map(pickupQueueOrder: JsonPickupQueueResponse.PickupQueueOrder): PickupQueueOrder {
        return PickupQueueOrder(
            orderId = pickupQueueOrder.orderId,
            reference = pickupQueueOrder.reference,
            storageLocation = pickupQueueOrder.storageLocation ?: ""
        )
    }

    fun map(queue: JsonPickupQueueResponse.Queue): Queue {
        // Unlike GrabAndGo, number and state are copied without any fallback.
        return Queue(
            number = queue.number,
            customer = run {
                queue.customer?.let { map(customerQueue = it) }
            },
            orders = queue.orders,
            pickupOrders = queue.pickupOrders?.map {
                map(pickupQueueOrder = it)
            },
            state = queue.state,
            room = run {
                queue.room?.let { map(room = it) }
            },
            priority = queue.priority ?: 0,
            numberOfExtraItems = queue.numberOfExtraItems ?: 0,
            createTimestamp = queue.createTimestamp ?: "",
            updateTimestamp = queue.updateTimestamp ?: ""
        )
    }

    fun map(room: JsonPickupQueueResponse.Room): Queue.Room {
        // A missing room id becomes an empty string rather than null.
        return Queue.Room(idRoom = room.idRoom ?: "")
    }

    /**
     * Goes the opposite way from the other overloads: customerId, storeId and isGrabGoQueue are
     * copied unchanged, and a null order list stays null.
     */
    fun map(request: PickupQueueRequest): JsonPickupQueueRequest {
        return JsonPickupQueueRequest(
            customerId = request.customerId,
            storeId = request.storeId,
            isGrabGoQueue = request.isGrabGoQueue,
            orders = request.orders?.map {
                // Outgoing orders reuse the response's order type as their wire format, and a null
                // storageLocation is sent as an empty string.
                JsonPickupQueueResponse.PickupQueueOrder(
                    orderId = it.orderId,
                    reference = it.reference,
                    storageLocation = it.storageLocation ?: ""
                )
            }
        )
    }
}
