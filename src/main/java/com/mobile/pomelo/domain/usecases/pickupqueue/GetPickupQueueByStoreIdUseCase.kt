/*
 * Fetches the pickup queue for an integer store id; the repository's Single, including any error,
 * is returned as is.
 */
package com.mobile.pomelo.domain.usecases.pickupqueue

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.source.PickupQueueDataSource
import io.reactivex.Single

class GetPickupQueueByStoreIdUseCase(
    private val pickupQueuesRepository: PickupQueueDataSource
) {

    operator fun invoke(requestValues: Int): Single<PickupQueue> {
        return pickupQueuesRepository.getPickupQueue(requestValues)
    }
}
