/*
 * Uncaught-exception handler that passes every thread's uncaught throwable, unchanged, to the
 * handler it wraps and adds no behavior of its own.
 */
package com.mobile.pomelo.domain.logging

import org.koin.core.component.KoinComponent

class PomeloUnCaughtExceptionHandler(private val defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler) :
    Thread.UncaughtExceptionHandler, KoinComponent {
    override fun uncaughtException(t: Thread, e: Throwable) {
        defaultUncaughtExceptionHandler.uncaughtException(t, e)
    }
}
