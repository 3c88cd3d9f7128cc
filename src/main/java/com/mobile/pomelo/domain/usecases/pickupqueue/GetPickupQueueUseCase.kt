/*
 * Returns the repository's parameterless getPickupQueue Maybe unchanged, so callers must handle
 * both an emitted queue and empty completion.
 */
package com.mobile.pomelo.domain.usecases.pickupqueue

import com.mobile.pomelo.domain.model.pickupqueue.PickupQueue
import com.mobile.pomelo.domain.source.PickupQueueDataSource
import io.reactivex.Maybe

class GetPickupQueueUseCase(
    private val pickupQueuesRepository: PickupQueueDataSource
) {

    operator fun invoke(): Maybe<PickupQueue> {
        return pickupQueuesRepository.getPickupQueue()
    }
}
