/*
 * Runs block in the caller's scope and hands any Throwable it throws to model.handleError instead
 * of rethrowing it.
 */
package com.mobile.pomelo.kmm.base.presentation.addressform

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runOrHandleError(
    block: suspend CoroutineScope.() -> Unit,
    model: AddressFormViewModel,
) {
    try {
        block()
    } catch (e: Throwable) {
        model.handleError(e)
    }
}
