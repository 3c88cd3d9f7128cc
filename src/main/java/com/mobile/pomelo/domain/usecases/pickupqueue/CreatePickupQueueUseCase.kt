/*
 * Creates a pickup queue, then reads it back. flatMap discards the creation result, so the emitted
 * queue comes from getPickupQueue(storeId), and a creation error skips that read.
 */
package com.mobile.pomelo.domain.usecases.pickupqueue

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.model.pickupqueue.PickupQueueRequest
import com.mobile.pomelo.domain.source.PickupQueueDataSource
import io.reactivex.Single

class CreatePickupQueueUseCase(
    private val pickupQueuesRepository: PickupQueueDataSource
) {

    operator fun invoke(requestValues: PickupQueueRequest): Single<PickupQueue> {
        return pickupQueuesRepository.createPickupQueue(requestValues)
            .flatMap {
                pickupQueuesRepository.getPickupQueue(requestValues.storeId)
            }
    }
}
