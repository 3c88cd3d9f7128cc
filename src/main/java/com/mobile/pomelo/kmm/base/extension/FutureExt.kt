/*
 * Suspends while polling a Future every 100 ms until it is done, it is cancelled or the timeout
 * passes, then reads its result.
 */
package com.mobile.pomelo.kmm.base.extension

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

import java.util.concurrent.Future

import kotlinx.coroutines.delay

@ExcludeFromJacocoGeneratedReport
suspend fun <T> Future<T>.await(timeOutMillis: Long = 5000): T {
    var waitingTime = 0L
    // Wait until future is finished or until timeOutMillis passed
    while (!isDone && !isCancelled && waitingTime < timeOutMillis) {
        delay(100)
        waitingTime += 100L
    }
    // get() returns the value or throws what the Future holds, such as ExecutionException.
    return get()
}
