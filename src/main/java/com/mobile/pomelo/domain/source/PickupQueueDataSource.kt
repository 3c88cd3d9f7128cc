/*
 * Declares pick-up queue access. The no-argument lookup is a Maybe and may complete without a
 * queue, while the per-store lookup and creation emit a queue or an error.
 */
package com.mobile.pomelo.domain.source

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueRequest
import io.reactivex.Maybe
import io.reactivex.Single

interface PickupQueueDataSource {
    fun getPickupQueue(): Maybe<PickupQueue>
    fun getPickupQueue(storeId: Int): Single<PickupQueue>
    fun createPickupQueue(pickupQueueRequest: PickupQueueRequest): Single<PickupQueue>
}
