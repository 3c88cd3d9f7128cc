/*
 * Wraps PickupQueueApi and maps each response to a PickupQueue through PickupQueueMapper. The
 * request for joining a queue is mapped on the way out too.
 */
package com.mobile.pomelo.data.source.pickupqueue

import com.mobile.pomelo.data.api.services.PickupQueueApi
import com.mobile.pomelo.data.mappers.PickupQueueMapper
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueRequest
import com.mobile.pomelo.domain.source.PickupQueueDataSource
import io.reactivex.Maybe
import io.reactivex.Single

/** The in-store fitting-room and pickup queue (v6/queues): the customer's place, a store's queue, joining. */
class PickupQueuesRepository(
    private val pickupQueueApi: PickupQueueApi,
    private val mapper: PickupQueueMapper,
) : PickupQueueDataSource {
    /**
     * If the API's Maybe is empty, the result stays empty and the mapper is not called.
     */
    override fun getPickupQueue(): Maybe<PickupQueue> = pickupQueueApi.getPickupQueue().map(mapper::map)

    /**
     * Asks for one store's queue by its id.
     */
    override fun getPickupQueue(storeId: Int): Single<PickupQueue> = pickupQueueApi.getPickupQueue(storeId).map(mapper::map)

    /**
     * Maps the request to the API model before sending, then maps the response back.
     */
    override fun createPickupQueue(pickupQueueRequest: PickupQueueRequest): Single<PickupQueue> =
        pickupQueueApi.createPickupQueue(mapper.map(pickupQueueRequest)).map(mapper::map)
}
