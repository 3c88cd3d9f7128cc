/*
 * Collects the flow only while the lifecycle is at least in minActiveState. Collection is
 * cancelled below that state and restarted when the lifecycle returns.
 */
package com.mobile.pomelo.kmm.base.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.collectWithLifeCycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: FlowCollector<T>
) {
    this.flowWithLifecycle(lifecycle, minActiveState)
        .collect(collector)
}
