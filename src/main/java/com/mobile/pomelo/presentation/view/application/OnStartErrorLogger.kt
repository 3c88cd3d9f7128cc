/*
 * Logs a throwable at debug level via Timber, without rethrowing it.
 */
package com.mobile.pomelo.presentation.view.application

import timber.log.Timber

internal object OnStartErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
