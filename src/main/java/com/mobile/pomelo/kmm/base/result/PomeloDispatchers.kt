/*
 * Gathers the kotlinx IO and Default coroutine dispatchers in one object for shared use.
 */
package com.mobile.pomelo.kmm.base.result

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object PomeloDispatchers {
    /**
     * runSuspendCatching runs its block on this dispatcher when no other one is passed.
     */
    val IO: CoroutineDispatcher = Dispatchers.IO
    val default: CoroutineDispatcher = Dispatchers.Default
}
